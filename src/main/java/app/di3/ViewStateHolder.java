/*
 * Carries a single PaymentViewModel reference, set at construction and never reassigned.
 */
package app.di3;

import app.payment.ui2.PaymentViewModel;

public final class ViewStateHolder {
    public final PaymentViewModel state;

    public ViewStateHolder(PaymentViewModel paymentViewModel) {
        this.state = paymentViewModel;
    }
}
