/*
 * Immutable event carrying one flag that says whether PayPal is available. Equality, hash and
 * string form all depend only on that flag, so two alerts with the same flag compare equal.
 */
package app.payment.selection;

import app.loyalty.game.AbstractEventHandler;

import zipline.HtmlTags;

public final class AlertUnavailablePaymentTypes extends AbstractEventHandler {
    public final boolean isPaypalAvailable;

    public AlertUnavailablePaymentTypes(boolean isPaypalAvailable) {
        this.isPaypalAvailable = isPaypalAvailable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AlertUnavailablePaymentTypes)) return false;
        AlertUnavailablePaymentTypes other = (AlertUnavailablePaymentTypes) obj;
        return this.isPaypalAvailable == other.isPaypalAvailable;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, which stays consistent with
        // equals comparing only the flag.
        return Boolean.hashCode(this.isPaypalAvailable);
    }

    @Override
    public final String toString() {
        return HtmlTags.concatWithFlag("AlertUnavailablePaymentTypes(isPaypalAvailable=", ")", this.isPaypalAvailable);
    }
}
