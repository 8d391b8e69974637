/*
 * Supplies an object on demand from a CartRecapFragment, chosen by mode: modes 0 and 1 both return
 * the host activity, and any other value returns the fragment itself.
 */
package app.cart3;

import fr.rallelix.mcdplus.ui.cart.CartRecapFragment;

import kotlin.jvm.functions.Function0;

public final class CartRecapLazyProvider implements Function0 {
    public final int mode;
    public final CartRecapFragment fragment;

    public CartRecapLazyProvider(CartRecapFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached.
                return this.fragment.requireActivity();
            case 1:
                return this.fragment.requireActivity();
            default:
                return this.fragment;
        }
    }
}
