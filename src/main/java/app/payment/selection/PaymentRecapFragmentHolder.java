/*
 * Holds one PaymentRecapFragment reference in a final field, set once at construction.
 */
package app.payment.selection;

import fr.rallelix.mcdplus.ui.payment.recap.PaymentRecapFragment;

public final class PaymentRecapFragmentHolder {
    public final PaymentRecapFragment fragment;

    public PaymentRecapFragmentHolder(PaymentRecapFragment paymentRecapFragment) {
        this.fragment = paymentRecapFragment;
    }
}
