/*
 * Supplier over a DeliveryLocationDetailsFragment whose variant picks the result. Variant 0
 * returns the fragment's arguments Bundle, and any other variant returns the fragment itself.
 */
package app.delivery.nav;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import fr.rallelix.mcdplus.ui.delivery.detail.DeliveryLocationDetailsFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentSupplier implements Function0 {

    public final int variant;

    public final DeliveryLocationDetailsFragment fragment;

    public FragmentSupplier(DeliveryLocationDetailsFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        switch (i) {
            case 0:
                Fragment target = this.fragment;
                Bundle arguments = target.getArguments();
                // A fragment with no arguments fails at once with IllegalStateException, so
                // callers never receive null.
                if (arguments != null) {
                    return arguments;
                }
                throw new IllegalStateException("Fragment " + target + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
