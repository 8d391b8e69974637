/*
 * Value object carrying the cart amount that went over the maximum; equality, hashing and toString
 * are all derived from that one double.
 */
package app.cart3;

import app.common.mvi.PersonalizeBase;

/**
 * Happens when the shopping-cart exceeds the allowed maximum
 */
public final class OrderMaxAmountError extends PersonalizeBase {
    public final double amount;

    public OrderMaxAmountError(double amount) {
        super();
        this.amount = amount;
    }

    @Override
    public final String toString() {
        return "OrderMaxAmountError(amount=" + this.amount + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OrderMaxAmountError)) {
            return false;
        } else {
            OrderMaxAmountError error = (OrderMaxAmountError) other;
            // Unlike ==, Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0.
            // This matches Double.hashCode, so equal objects always hash alike.
            return Double.compare(this.amount, error.amount) == 0;
        }
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.amount);
    }
}
