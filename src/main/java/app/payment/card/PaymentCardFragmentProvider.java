/*
 * Supplies, on demand, either the arguments Bundle of the payment card registration fragment or
 * the fragment itself; index 0 yields the Bundle, and any other index yields the fragment.
 */
package app.payment.card;

import android.os.Bundle;

import fr.rallelix.mcdplus.ui.payment.card.add.PaymentCardRegistrationFragment;

import kotlin.jvm.functions.Function0;

public final class PaymentCardFragmentProvider implements Function0 {

    public final PaymentCardRegistrationFragment fragment;
    public final int index;

    public PaymentCardFragmentProvider(PaymentCardRegistrationFragment paymentCardRegistrationFragment, int i) {
        this.index = i;
        this.fragment = paymentCardRegistrationFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Read on each call, so arguments attached after construction are seen; a null
                // Bundle throws, with the fragment named in the message.
                Bundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
