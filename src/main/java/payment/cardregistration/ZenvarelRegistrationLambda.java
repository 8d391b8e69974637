/*
 * Lets ZenvarelCardRegistrationFragment be passed as a no-argument supplier, so its arguments or
 * the fragment itself are fetched only when invoked.
 */
package payment.cardregistration;

import android.os.Bundle;

import fr.rallelix.mcdplus.ui.payment.dornevex.registration.zenvarel.ZenvarelCardRegistrationFragment;

import kotlin.jvm.functions.Function0;

/**
 * Supplies values for ZenvarelCardRegistrationFragment. Id 0 returns its arguments Bundle and any
 * other id returns the fragment itself.
 */
public final class ZenvarelRegistrationLambda implements Function0 {
    public final int id;
    public final ZenvarelCardRegistrationFragment fragment;

    public ZenvarelRegistrationLambda(ZenvarelCardRegistrationFragment zenvarelCardRegistrationFragment, int i) {
        this.id = i;
        this.fragment = zenvarelCardRegistrationFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                ZenvarelCardRegistrationFragment zenvarelCardRegistrationFragment = this.fragment;
                // Arguments are read on each call, not cached, so a Bundle set after construction
                // is still seen.
                Bundle arguments = zenvarelCardRegistrationFragment.getArguments();
                // A fragment created without arguments yields null here. The supplier then fails
                // with an IllegalStateException naming the fragment instead of returning null.
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + zenvarelCardRegistrationFragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
