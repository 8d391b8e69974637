/*
 * Gives AnalyticsEvent the loyalty token screen's names under FidelityFragment and loyalty_part,
 * through a shared INSTANCE.
 */
package app.analytics;

public final class LoyaltyGameCenterDestination extends AnalyticsEvent {

    public static final LoyaltyGameCenterDestination INSTANCE = new LoyaltyGameCenterDestination("loyalty_token_screen", "FidelityFragment", "loyalty_part");

    public LoyaltyGameCenterDestination(String screenName, String fragmentName, String partName) {
        super(screenName, fragmentName, partName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the class is compared, so two objects with different strings are still equal;
        // hashCode returns a constant so hashing agrees.
        if (!(o instanceof LoyaltyGameCenterDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1928800099;
    }

    @Override
    public String toString() {
        return "LoyaltyGameCenterExchange";
    }
}
