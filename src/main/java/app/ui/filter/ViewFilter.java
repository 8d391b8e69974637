/*
 * Decides whether an activity or view is filtered out, picking the test by the selector given at
 * construction and reading the shared collections in ViewFilters.
 */
package app.ui.filter;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import app.logging.TaggedLogger;
import app.pool.KeyEventHandler;

import crashlog.Registry;

public final class ViewFilter implements KeyEventHandler {

    public final int hashInt;

    public ViewFilter(int i) {
        this.hashInt = i;
    }

    @Override
    public final boolean handleKey(KeyEvent.Callback more) {
        switch (this.hashInt) {
            case 0:
                Activity filterable = (Activity) more;
                // Matches the exact runtime class only, so a subclass of an ignored activity is
                // not filtered.
                return ViewFilters.ignoredActivities.contains(filterable.getClass());
            case 1:
                View filterable2 = (View) more;
                // A view is also filtered when its id is the system navigation-bar background,
                // whatever its class.
                return ViewFilters.ignoredViews.contains(filterable2.getClass()) || filterable2.getId() == android.R.id.navigationBarBackground;
            case 2:
                return ViewFilters.viewTags.containsKey((View)more);
            case 3:
                View filterable3 = (View) more;
                TaggedLogger taggedLogger = Registry.logger;
                return false;
            // Selector 3 and every other selector return false.
            default:
                View filterable4 = (View) more;
        }
        return false;
    }
}
