/*
 * Wraps a Card with a selector so that one of thirteen static card helpers, from
 * ContentCardAdapter, Card or BaseCardView, runs later on invoke. The card is passed unchanged and
 * the helper's result is returned. Kinds 0 and 1 go to the adapter, 2 to 7 go to Card, and 8
 * onward go to BaseCardView, with any negative value or any value of 12 or above reaching
 * BaseCardView.c.
 */
package app.callbacks2;

import com.braze.models.cards.Card;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.widget.BaseCardView;

import kotlin.jvm.functions.Function0;

public final class CardStaticCall implements Function0 {
    public final int kind;
    public final Card card;

    /**
     * The card comes first and the selector second here, unlike the int-first constructors of the
     * other wrappers in this package.
     */
    public CardStaticCall(Card card, int i) {
        this.kind = i;
        this.card = card;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ContentCardAdapter.c(this.card);
            case 1:
                return ContentCardAdapter.h(this.card);
            case 2:
                return Card.k(this.card);
            case 3:
                return Card.i(this.card);
            case 4:
                return Card.a(this.card);
            case 5:
                return Card.g(this.card);
            case 6:
                return Card.d(this.card);
            case 7:
                return Card.f(this.card);
            case 8:
                return BaseCardView.a(this.card);
            case 9:
                return BaseCardView.d(this.card);
            case 10:
                return BaseCardView.e(this.card);
            case 11:
                return BaseCardView.b(this.card);
            default:
                return BaseCardView.c(this.card);
        }
    }
}
