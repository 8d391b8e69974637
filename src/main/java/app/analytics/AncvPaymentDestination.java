/*
 * Gives AnalyticsEvent the three names of the Ancv payment screen; transaction_part is passed
 * directly, not derived from a type as in ParameterizedDestination.
 */
package app.analytics;

public final class AncvPaymentDestination extends AnalyticsEvent {

    public static final AncvPaymentDestination INSTANCE = new AncvPaymentDestination("ancv_payment_screen", "AncvPaymentFragment", "transaction_part");

    public AncvPaymentDestination(String screenName, String fragmentName, String partName) {
        super(screenName, fragmentName, partName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AncvPaymentDestination)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed constant keeps hashing consistent with equals, which ignores the fields.
     */
    @Override
    public final int hashCode() {
        return -1839201581;
    }

    @Override
    public String toString() {
        return "AncvPayment";
    }
}
