/*
 * Value object carrying one flag, reProposeSecondaryProduct, with equality, hash and text all
 * based on that flag alone.
 */
package app.choice2;

import app.payment.card.CardRequest;

import zipline.HtmlTags;

public final class NextChoice extends CardRequest {
    public final boolean reProposeSecondaryProduct;

    public NextChoice(boolean reProposeSecondaryProduct) {
        this.reProposeSecondaryProduct = reProposeSecondaryProduct;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another NextChoice can be equal, and nothing from CardRequest takes part in the
        // comparison.
        if (!(obj instanceof NextChoice)) {
            return false;
        }
        NextChoice other = (NextChoice) obj;
        return this.reProposeSecondaryProduct == other.reProposeSecondaryProduct;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.reProposeSecondaryProduct);
    }

    @Override
    public final String toString() {
        // The helper receives the prefix, the closing ")" and the flag.
        return HtmlTags.concatWithFlag("NextChoice(reProposeSecondaryProduct=", ")", this.reProposeSecondaryProduct);
    }
}
