/*
 * Gives AnalyticsEvent the loyalty screen's screen, fragment and part names through one shared
 * INSTANCE.
 */
package app.analytics;

public final class FidelityDestination extends AnalyticsEvent {

    /**
     * FidelityFragment and loyalty_part recur in the exclusives and game center destinations; the
     * screen names differ, so they can be told apart.
     */
    public static final FidelityDestination INSTANCE = new FidelityDestination("loyalty_screen", "FidelityFragment", "loyalty_part");

    public FidelityDestination(String screenName, String fragmentName, String partName) {
        super(screenName, fragmentName, partName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FidelityDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -210311143;
    }

    @Override
    public String toString() {
        return "Fidelity";
    }
}
