/*
 * Describes the ticket restaurant payment screen as a ParameterizedDestination with type 1, so the
 * base sets its part name to transaction_part.
 */
package app.analytics;

public final class DorneVexRegistrationDestination extends ParameterizedDestination {

    public static final DorneVexRegistrationDestination INSTANCE = new DorneVexRegistrationDestination("ticket_restaurant_payment_screen", "PaymentCardRegistrationFragment", 1);

    public DorneVexRegistrationDestination(String screenName, String fragmentName, int type) {
        super(screenName, fragmentName, type);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality and the constant hashCode ignore type and names, so every instance counts as
        // the same destination.
        if (!(o instanceof DorneVexRegistrationDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -7997295;
    }

    @Override
    public String toString() {
        return "DorneVexRegistrationCard";
    }
}
