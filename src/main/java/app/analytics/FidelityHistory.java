/*
 * Defines the analytics event for the loyalty history screen. The shared INSTANCE fixes its name,
 * class name and section, and the constructor hands them to the base unchanged.
 */
package app.analytics;

public final class FidelityHistory extends AnalyticsEvent {
    public static final FidelityHistory INSTANCE = new FidelityHistory("loyalty_historic_screen",
            "FidelityHistoryFragment", "loyalty_part");

    public FidelityHistory(String name, String className, String section) {
        super(name, className, section);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Equality depends only on the class, not on field values, matching the fixed hashCode
        // below.
        return !(object instanceof FidelityHistory) ? false : true;
    }

    @Override
    public int hashCode() {
        return 736753211;
    }

    @Override
    public String toString() {
        return "FidelityHistory";
    }
}
