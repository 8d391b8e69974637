/*
 * Forwards name, class name and section to the base, adding no state or overrides of its own.
 */
package app.analytics;

public final class PlainScreen extends AnalyticsEvent {
    public PlainScreen(String name, String className, String section) {
        super(name, className, section);
    }
}
