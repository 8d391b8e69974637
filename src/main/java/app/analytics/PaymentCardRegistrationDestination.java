package app.analytics;

import kotlin.collections.MapsKt;

public final class PaymentCardRegistrationDestination extends ParameterizedDestination {

    public static final PaymentCardRegistrationDestination INSTANCE;

    static {
        // Type 1 gives transaction_part. The fragment name matches
        // DorneVexRegistrationDestination's; screenName and class keep them apart.
        PaymentCardRegistrationDestination dest = new PaymentCardRegistrationDestination("funnel_add_payment_method_screen", "PaymentCardRegistrationFragment", 1);
        INSTANCE = dest;
        // Runs once at class load, after INSTANCE is assigned, replacing params with
        // the one shipping-mode pair (the base's namedValue, read from Koin then).
        dest.setParams(MapsKt.mapOf(dest.getNamedValue().asPair()));
    }

    public PaymentCardRegistrationDestination(String screenName, String fragmentName, int type) {
        super(screenName, fragmentName, type);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaymentCardRegistrationDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1913661908;
    }

    @Override
    public String toString() {
        return "PaymentCardRegistration";
    }
}
