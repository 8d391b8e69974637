/*
 * Holds a minimum and a maximum width with an onChange function; the constructor takes minWidth
 * before maxWidth.
 */
package app.navigation;

import kotlin.jvm.functions.Function1;

public final class ActionConfig {
    public final Function1 onChange;
    public final int maxWidth;
    public final int minWidth;

    public ActionConfig(int minWidth, int maxWidth, Function1 onChange) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.onChange = onChange;
    }
}
