/*
 * Holds one shared instance and a tag equal to "WindowMetricsProvider", the interface's simple
 * name.
 */
package ui.window;

public final class WindowTags {
    public static final String tag;
    public static final WindowTags instance;

    static {
        WindowTags windowTags = new WindowTags();
        instance = windowTags;
        tag = WindowMetricsProvider.class.getSimpleName();
    }
}
