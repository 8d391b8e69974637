/*
 * Defines the analytics event for the loyalty check step of sign-up, in the "login_part" section.
 * INSTANCE holds the fixed name, class name and section, and the constructor passes them to the
 * base.
 */
package app.analytics;

public final class InscriptionCheckupLoyaltyScreen extends AnalyticsEvent {
    public static final InscriptionCheckupLoyaltyScreen INSTANCE = new InscriptionCheckupLoyaltyScreen(
            "inscription_checkup_loyalty_screen", "RegisterVerifyPhoneFragment", "login_part");

    public InscriptionCheckupLoyaltyScreen(String name, String className, String section) {
        super(name, className, section);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Every InscriptionCheckupLoyaltyScreen equals every other one regardless of its field
        // values, so the constant hashCode stays consistent with equals.
        return !(object instanceof InscriptionCheckupLoyaltyScreen) ? false : true;
    }

    @Override
    public int hashCode() {
        return 1051850036;
    }

    @Override
    public String toString() {
        return "InscriptionCheckupLoyaltyScreen";
    }
}
