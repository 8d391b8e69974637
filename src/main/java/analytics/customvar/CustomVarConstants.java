/*
 * Holds the two custom-variable scope values, page as ActionInfo 1 and visit as ActionInfo 0, and
 * a logger tagged "CustomVar".
 */
package analytics.customvar;

import app.logging.TaggedLogger;

public final class CustomVarConstants {
    public static final ActionInfo CUSTOM_VAR_SCOPE_PAGE = new ActionInfo(1);
    public static final ActionInfo CUSTOM_VAR_SCOPE_VISIT = new ActionInfo(0);
    public static final TaggedLogger CUSTOM_VAR_TAG = new TaggedLogger("CustomVar");
}
