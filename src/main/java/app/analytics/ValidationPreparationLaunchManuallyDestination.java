/*
 * Gives AnalyticsEvent the validation preparation launch manually screen's names; like
 * PreparationLaunchManuallyDestination it pairs OrdersHistoryFragment with car_part.
 */
package app.analytics;

public final class ValidationPreparationLaunchManuallyDestination extends AnalyticsEvent {

    /**
     * Only the screen name sets this apart from PreparationLaunchManuallyDestination among the
     * three strings.
     */
    public static final ValidationPreparationLaunchManuallyDestination INSTANCE = new ValidationPreparationLaunchManuallyDestination("validation_preparation_launch_manually_screen", "OrdersHistoryFragment", "car_part");

    public ValidationPreparationLaunchManuallyDestination(String screenName, String fragmentName, String partName) {
        super(screenName, fragmentName, partName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality checks the class only, so the two destinations never compare equal.
        if (!(o instanceof ValidationPreparationLaunchManuallyDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -974442511;
    }

    @Override
    public String toString() {
        return "ValidationPreparationLaunchManually";
    }
}
