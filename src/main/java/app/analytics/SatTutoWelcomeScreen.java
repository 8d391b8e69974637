/*
 * Defines the analytics event for the welcome step of the table-service tutorial, in the
 * "sat_part" section. INSTANCE is built once, and the constructor forwards the strings to the
 * base.
 */
package app.analytics;

public final class SatTutoWelcomeScreen extends AnalyticsEvent {
    public static final SatTutoWelcomeScreen INSTANCE = new SatTutoWelcomeScreen(
            "table_service_tutorial_welcome_screen", "TutorialShippingFragment", "sat_part");

    public SatTutoWelcomeScreen(String name, String className, String section) {
        super(name, className, section);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Every SatTutoWelcomeScreen equals every other one regardless of its fields, matching the
        // constant hashCode.
        return !(object instanceof SatTutoWelcomeScreen) ? false : true;
    }

    @Override
    public int hashCode() {
        return -1151794145;
    }

    @Override
    public String toString() {
        return "SatTutoWelcomeScreen";
    }
}
