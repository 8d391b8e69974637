/*
 * Defers one of two product-menu composables until invoked with a composer. Variant 0 renders a
 * single product row, and any other value renders the menu content, both fed the same offer and
 * two callbacks.
 */
package app.product.choice;

import androidx.compose.runtime.Composer;

import app.loyalty.offer.OfferLoaded;

import app.ui2.ProductMenuKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DualModeLambda implements Function2 {
    public final int variant;
    /**
     * Change mask captured at construction; both cases set bit 1 on it before passing it through
     * a3.n_2.v.
     */
    public final int changed;
    public final OfferLoaded offer;
    public final Function1 firstCallback;
    public final Function1 secondCallback;

    public DualModeLambda(OfferLoaded offer, Function1 firstCallback, Function1 secondCallback, int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
        this.offer = offer;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        int variant = this.variant;
        Composer currentComposer = (Composer) composer;
        // Only 0 is singled out, so every other variant value, negatives included, reaches
        // MenuContent.
        switch (variant) {
            case 0:
                {
                    int flags = a3.n_2.v(changed | 1);
                    ProductMenuKt.ProductRow(offer, firstCallback, secondCallback, currentComposer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = a3.n_2.v(changed | 1);
                    ProductMenuKt.MenuContent(offer, firstCallback, secondCallback, currentComposer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
