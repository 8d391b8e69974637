/*
 * Defines the analytics event for the loyalty activation screen. INSTANCE is the shared copy
 * holding fixed name, class name and section strings, which the constructor passes straight to the
 * base.
 */
package app.analytics;

public final class FidelityActivate extends AnalyticsEvent {
    public static final FidelityActivate INSTANCE = new FidelityActivate("loyalty_inscription_screen",
            "ActivateAccountFidelityFragment", "loyalty_part");

    public FidelityActivate(String name, String className, String section) {
        super(name, className, section);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Every FidelityActivate is equal to every other, so the constant hashCode stays
        // consistent with equals.
        return !(object instanceof FidelityActivate) ? false : true;
    }

    @Override
    public int hashCode() {
        return 1038350380;
    }

    @Override
    public String toString() {
        return "FidelityActivate";
    }
}
