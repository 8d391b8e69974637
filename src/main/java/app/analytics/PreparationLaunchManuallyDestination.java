/*
 * Gives AnalyticsEvent the preparation launch manually screen's names; the fragment is
 * OrdersHistoryFragment, but the part is car_part rather than account_part.
 */
package app.analytics;

public final class PreparationLaunchManuallyDestination extends AnalyticsEvent {

    public static final PreparationLaunchManuallyDestination INSTANCE = new PreparationLaunchManuallyDestination("preparation_launch_manually_screen", "OrdersHistoryFragment", "car_part");

    public PreparationLaunchManuallyDestination(String screenName, String fragmentName, String partName) {
        super(screenName, fragmentName, partName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality rests on the class only, so all instances are equal, and hashCode returns a
        // constant to keep hashing consistent with that.
        if (!(o instanceof PreparationLaunchManuallyDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -761652566;
    }

    @Override
    public String toString() {
        return "PreparationLaunchManually";
    }
}
