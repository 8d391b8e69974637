package payment.selection;

import android.os.Parcelable;

import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument;

public abstract class PaymentSelection implements Parcelable {

    /**
     * Returns the payment instrument of a LoadedState, or null for any other selection.
     */
    public final PaymentInstrument.Active getActiveInstrument() {
        // Any subclass other than LoadedState yields null, so callers must handle a missing
        // instrument.
        if (this instanceof LoadedState) {
            return ((LoadedState) this).getPaymentInstrument();
        } else {
            return null;
        }
    }
}
