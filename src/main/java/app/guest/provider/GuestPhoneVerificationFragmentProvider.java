/*
 * Supplies, on demand, either the arguments Bundle of a guest phone number verification fragment
 * or the fragment itself; index 0 yields the Bundle and every other index yields the fragment.
 */
package app.guest.provider;

import android.os.Bundle;

import fr.rallelix.mcdplus.ui.order.guest.phonenumberverification.GuestPhoneNumberVerificationFragment;

import kotlin.jvm.functions.Function0;

public final class GuestPhoneVerificationFragmentProvider implements Function0 {

    public final GuestPhoneNumberVerificationFragment fragment;
    public final int index;

    public GuestPhoneVerificationFragmentProvider(GuestPhoneNumberVerificationFragment guestPhoneNumberVerificationFragment, int i) {
        this.index = i;
        this.fragment = guestPhoneNumberVerificationFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Arguments are read on each call, so a Bundle attached after construction is
                // seen; a null Bundle throws instead of being returned.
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
