/*
 * Shared collections read by ViewFilter, plus three filter instances built on them, one for each
 * of selectors 0 to 2.
 */
package app.ui.filter;

import java.util.HashSet;
import java.util.WeakHashMap;

public abstract class ViewFilters {
    public static final HashSet ignoredActivities = new HashSet<>();
    /**
     * Weak keys let a tagged view be garbage-collected once nothing else references it, which
     * drops its entry from the map.
     */
    public static final WeakHashMap viewTags = new WeakHashMap<>();
    public static final HashSet ignoredViews = new HashSet<>();

    public static final ViewFilter activityFilter = new ViewFilter(0);
    public static final ViewFilter viewFilter = new ViewFilter(1);
    public static final ViewFilter tagFilter = new ViewFilter(2);
}
