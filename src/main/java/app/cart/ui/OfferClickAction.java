/*
 * Defers a click on an offer: invoke passes the stored offer to the onClick function and returns
 * Unit.
 */
package app.cart.ui;

import fr.rallelix.mcdplus.domain.offer.model.Offer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OfferClickAction implements Function0 {
    public final int kind;
    public final Function1 onClick;
    public final Offer offer;

    public OfferClickAction(Function1 onClick, Offer offer, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.offer = offer;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so kind never changes the result.
        switch (kind) {
            case 0:
                {
                    onClick.invoke(offer);
                    return Unit.INSTANCE;
                }
            default:
                {
                    onClick.invoke(offer);
                    return Unit.INSTANCE;
                }
        }
    }
}
