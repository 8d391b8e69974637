/*
 * Stateless value object for the minimum-amount error. It hardcodes 0.2 in toString and hashCode,
 * so all instances are equal and share one hash code.
 */
package app.cart3;

import app.common.mvi.PersonalizeBase;

/**
 * Happens when the shopping-cart contains less than the allowed minimum
 */
public final class OrderMinAmountError extends PersonalizeBase {

    @Override
    public final String toString() {
        return "OrderMinAmountError(amount=0.2)";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OrderMinAmountError)) {
            return false;
        } else {
            // Both operands are the same constant, so this branch returns true for any
            // OrderMinAmountError.
            return Double.compare(0.2, 0.2) == 0;
        }
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(0.2);
    }
}
