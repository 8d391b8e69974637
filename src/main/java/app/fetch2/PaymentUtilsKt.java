package app.fetch2;

/**
 * Small shared helpers of the app: a three-part text and the steps of hand-written hashCode (add
 * a field's hash to the running hash, then multiply).
 */
public final class PaymentUtilsKt {

    private PaymentUtilsKt() {
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    public static int combineHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** A null text adds 0. */
    public static int combineStringHash(int hash, String value, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
