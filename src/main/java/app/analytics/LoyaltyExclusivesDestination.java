/*
 * Gives AnalyticsEvent the loyalty exclusivities screen's names through a shared INSTANCE.
 */
package app.analytics;

public final class LoyaltyExclusivesDestination extends AnalyticsEvent {

    /**
     * Shares FidelityFragment and loyalty_part with FidelityDestination and
     * LoyaltyGameCenterDestination, so of the three strings only the screen name differs.
     */
    public static final LoyaltyExclusivesDestination INSTANCE = new LoyaltyExclusivesDestination("loyalty_exclusivities_screen", "FidelityFragment", "loyalty_part");

    public LoyaltyExclusivesDestination(String screenName, String fragmentName, String partName) {
        super(screenName, fragmentName, partName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality checks the class only.
        if (!(o instanceof LoyaltyExclusivesDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1770925832;
    }

    @Override
    public String toString() {
        return "LoyaltyExclusives";
    }
}
