/*
 * Gives AnalyticsEvent the inscription loyalty screen's names, RegisterFidelityFragment under
 * login_part, through a shared INSTANCE.
 */
package app.analytics;

public final class RegisterLoyaltyDestination extends AnalyticsEvent {

    public static final RegisterLoyaltyDestination INSTANCE = new RegisterLoyaltyDestination("inscription_loyalty_screen", "RegisterFidelityFragment", "login_part");

    public RegisterLoyaltyDestination(String screenName, String fragmentName, String partName) {
        super(screenName, fragmentName, partName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the class decides equality, so the strings given to the constructor play no part,
        // and hashCode is a matching constant.
        if (!(o instanceof RegisterLoyaltyDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 443568252;
    }

    @Override
    public String toString() {
        return "RegisterLoyaltyScreen";
    }
}
