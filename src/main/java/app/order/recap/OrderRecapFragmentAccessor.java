/*
 * Zero-argument callback bound to an OrderRecapFragment, with an index fixed at construction.
 * Index 0 returns the fragment's Context, which the standard Fragment API reports as null when the
 * fragment is detached. Any other index calls navigateBack and returns Unit.
 */
package app.order.recap;

import fr.rallelix.mcdplus.ui.order.recap.OrderRecapFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderRecapFragmentAccessor implements Function0 {
    // Selects whether the context is returned or the fragment navigates back.
    public final int index;
    public final OrderRecapFragment fragment;

    public OrderRecapFragmentAccessor(OrderRecapFragment orderRecapFragment, int i) {
        this.index = i;
        this.fragment = orderRecapFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.fragment.getContext();
            default:
                this.fragment.navigateBack();
                return Unit.INSTANCE;
        }
    }
}
