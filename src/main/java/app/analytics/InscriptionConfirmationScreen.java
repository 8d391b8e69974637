/*
 * Defines the analytics event for the sign-up confirmation screen, in the "login_part" section.
 * INSTANCE is built once from fixed strings, and the constructor passes them straight to the base.
 */
package app.analytics;

public final class InscriptionConfirmationScreen extends AnalyticsEvent {
    public static final InscriptionConfirmationScreen INSTANCE = new InscriptionConfirmationScreen(
            "inscription_confirmation_screen", "RegistrationConfirmationFragment", "login_part");

    public InscriptionConfirmationScreen(String name, String className, String section) {
        super(name, className, section);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Equality ignores the name, class name and section and checks only the type, which
        // matches the constant hashCode below.
        return !(object instanceof InscriptionConfirmationScreen) ? false : true;
    }

    @Override
    public int hashCode() {
        return -1557718010;
    }

    @Override
    public String toString() {
        return "InscriptionConfirmationScreen";
    }
}
