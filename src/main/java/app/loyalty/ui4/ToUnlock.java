/*
 * Loyalty state holding a remaining amount, which LoyaltyStatus shows through RemainingAmountText.
 * Equality and hash go through Double.compare and Double.hashCode, so NaN equals NaN and 0.0
 * differs from -0.0, which keeps equals and hashCode consistent.
 */
package app.loyalty.ui4;

public final class ToUnlock implements LoyaltyState {
    public final double remainingAmount;

    public ToUnlock(double remainingAmount) {
        this.remainingAmount = remainingAmount;
    }

    public String toString() {
        return "ToUnlock(remainingAmount=" + this.remainingAmount + ")";
    }

    public int hashCode() {
        return Double.hashCode(this.remainingAmount);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ToUnlock)) {
                return false;
            }

            ToUnlock that = (ToUnlock)other;
            if (Double.compare(this.remainingAmount, that.remainingAmount) != 0) {
                return false;
            }
        }

        return true;
    }
}
