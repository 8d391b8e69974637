/*
 * Gives AnalyticsEvent the second onboarding screen's names, using the same fragment and part
 * names as Onboarding1Destination but its own screen name.
 */
package app.analytics;

public final class Onboarding2Destination extends AnalyticsEvent {

    public static final Onboarding2Destination INSTANCE = new Onboarding2Destination("onboarding_2_screen", "OnBoardingFragment", "welcome_part");

    public Onboarding2Destination(String screenName, String fragmentName, String partName) {
        super(screenName, fragmentName, partName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality needs this class, so it never matches an Onboarding1Destination, and hashCode
        // returns its own constant.
        if (!(o instanceof Onboarding2Destination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -359148604;
    }

    @Override
    public String toString() {
        return "Onboarding2";
    }
}
