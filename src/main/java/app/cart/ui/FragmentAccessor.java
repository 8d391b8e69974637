/*
 * Supplies, on each invoke, one of three values tied to a CatalogOffersFragment, chosen by kind:
 * its activity, its arguments Bundle, or the fragment itself.
 */
package app.cart.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import fr.rallelix.mcdplus.ui.catalog.offers.catalog.CatalogOffersFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentAccessor implements Function0 {
    public final int kind;
    public final CatalogOffersFragment fragment;

    public FragmentAccessor(CatalogOffersFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return this.fragment.requireActivity();
            case 1:
                {
                    Fragment host = this.fragment;
                    Bundle arguments = host.getArguments();
                    if (arguments == null) {
                        // A fragment created without arguments fails here instead of returning
                        // null to the caller.
                        throw new IllegalStateException("Fragment " + host + " has null arguments");
                    }
                    return arguments;
                }
            case 2:
                return this.fragment;
            // Any kind other than 0 or 1, including 2, yields the fragment.
            default:
                return this.fragment;
        }
    }
}
