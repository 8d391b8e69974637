/*
 * Value object for the amount still left to pay. Equality, hashing and the text form all depend
 * only on that one double.
 */
package order.payment;

public final class SupplementaryPaymentRequired extends AnimationBookingDetailsFactory {
    public final double remainingAmount;

    public SupplementaryPaymentRequired(double remainingAmount) {
        this.remainingAmount = remainingAmount;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SupplementaryPaymentRequired)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which matches
        // Double.hashCode and keeps equal objects hashing alike.
        return Double.compare(this.remainingAmount, ((SupplementaryPaymentRequired)other).remainingAmount) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.remainingAmount);
    }

    @Override
    public final String toString() {
        return "SupplementaryPaymentRequired(remainingAmount=" + this.remainingAmount + ")";
    }
}
