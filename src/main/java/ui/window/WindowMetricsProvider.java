/*
 * Returns an activity's window rectangle; its Companion field points to the shared WindowTags
 * instance.
 */
package ui.window;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowMetricsProvider {
    public static final WindowTags Companion = WindowTags.instance;

    Rect getWindowRect(Activity activity);
}
