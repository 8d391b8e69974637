/*
 * Defines the analytics event for the loyalty management screen. INSTANCE is the shared copy built
 * from fixed name, class name and section strings, which go straight to the base constructor.
 */
package app.analytics;

public final class FidelitySettings extends AnalyticsEvent {
    public static final FidelitySettings INSTANCE = new FidelitySettings("loyalty_management_screen",
            "FidelitySettingsFragment", "loyalty_part");

    public FidelitySettings(String name, String className, String section) {
        super(name, className, section);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Type alone decides equality, which keeps the constant hashCode consistent with equals.
        return !(object instanceof FidelitySettings) ? false : true;
    }

    @Override
    public int hashCode() {
        return -166011044;
    }

    @Override
    public String toString() {
        return "FidelitySettings";
    }
}
