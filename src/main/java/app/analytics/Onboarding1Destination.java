/*
 * Gives AnalyticsEvent the first onboarding screen's names; OnBoardingFragment and welcome_part
 * are shared with Onboarding2Destination, so only the screen name differs.
 */
package app.analytics;

public final class Onboarding1Destination extends AnalyticsEvent {

    public static final Onboarding1Destination INSTANCE = new Onboarding1Destination("onboarding_1_screen", "OnBoardingFragment", "welcome_part");

    public Onboarding1Destination(String screenName, String fragmentName, String partName) {
        super(screenName, fragmentName, partName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the class is checked, so instances equal each other but never an
        // Onboarding2Destination.
        if (!(o instanceof Onboarding1Destination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -359148605;
    }

    @Override
    public String toString() {
        return "Onboarding1";
    }
}
