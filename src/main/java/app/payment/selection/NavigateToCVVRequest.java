/*
 * Event asking to move to the CVV step, with a flag for whether the request concerns the
 * supplementary instrument. Equality, hash and string form all depend only on that flag.
 */
package app.payment.selection;

import app.loyalty.game.AbstractEventHandler;

import zipline.HtmlTags;

public final class NavigateToCVVRequest extends AbstractEventHandler {
    public final boolean forSupplementaryInstrument;

    public NavigateToCVVRequest(boolean forSupplementaryInstrument) {
        this.forSupplementaryInstrument = forSupplementaryInstrument;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise the object must be a
        // NavigateToCVVRequest with the same flag; anything else, including null, falls through to
        // false.
        if (this != obj) {
            if (obj instanceof NavigateToCVVRequest) {
                NavigateToCVVRequest other = (NavigateToCVVRequest) obj;
                if (this.forSupplementaryInstrument == other.forSupplementaryInstrument)
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.forSupplementaryInstrument);
    }

    @Override
    public final String toString() {
        return HtmlTags.concatWithFlag("NavigateToCVVRequest(forSupplementaryInstrument=", ")", this.forSupplementaryInstrument);
    }
}
