/*
 * Defines the analytics event for the table-number step of the tutorial, in the "sat_part"
 * section. It shares its class name with the other three tutorial events but has its own name.
 */
package app.analytics;

public final class SatTutoInputTableScreen extends AnalyticsEvent {
    public static final SatTutoInputTableScreen INSTANCE = new SatTutoInputTableScreen(
            "table_service_tutorial_input_number_screen", "TutorialShippingFragment", "sat_part");

    public SatTutoInputTableScreen(String name, String className, String section) {
        super(name, className, section);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Equality checks only the class, so every instance is equal to every other one and the
        // constant hashCode matches.
        return !(object instanceof SatTutoInputTableScreen) ? false : true;
    }

    @Override
    public int hashCode() {
        return 1320799327;
    }

    @Override
    public String toString() {
        return "SatTutoInputTableScreen";
    }
}
