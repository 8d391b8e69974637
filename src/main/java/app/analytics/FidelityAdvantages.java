/*
 * Defines the analytics event for the loyalty advantages screen. INSTANCE holds the fixed name,
 * class name and "loyalty_part" section, which are forwarded unchanged to the base constructor.
 */
package app.analytics;

public final class FidelityAdvantages extends AnalyticsEvent {
    public static final FidelityAdvantages INSTANCE = new FidelityAdvantages("loyalty_advantage_screen",
            "FidelityFragment", "loyalty_part");

    public FidelityAdvantages(String name, String className, String section) {
        super(name, className, section);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // All instances compare equal regardless of their fields, which is why hashCode returns
        // one constant.
        return !(object instanceof FidelityAdvantages) ? false : true;
    }

    @Override
    public int hashCode() {
        return 83359393;
    }

    @Override
    public String toString() {
        return "FidelityAdvantages";
    }
}
