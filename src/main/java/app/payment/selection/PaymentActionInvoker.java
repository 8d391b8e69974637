/*
 * Two-argument function called with a Compose Composer and an Integer of flags. It renders one of
 * two card views for the stored instrument id and card type. The branch set at construction picks
 * the view: 0 shows the card type item and any other value shows the card number field. Both paths
 * return Unit.
 */
package app.payment.selection;

import androidx.compose.runtime.Composer;

import app.ui3.CardFields;

import fr.rallelix.mcdplus.domain.payment.model.CardType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaymentActionInvoker implements Function2 {
    public final int branch;
    public final String instrumentId;
    public final CardType cardType;

    /**
     * Arguments arrive as id, card type, an unused int, then branch; the third is discarded.
     */
    public PaymentActionInvoker(String str, CardType cardType, int ignored, int branch) {
        this.branch = branch;
        this.instrumentId = str;
        this.cardType = cardType;
    }

    @Override
    public final Object invoke(Object composer, Object buildFlags) {
        int branch = this.branch;
        Composer composer2 = (Composer) composer;
        ((Integer) buildFlags).getClass();
        switch (branch) {
            case 0:
                int dim = a3.n_2.v(1);
                CardFields.showCardTypeItem(this.instrumentId, this.cardType, composer2, dim);
                return Unit.INSTANCE;
            default:
                int dim2 = a3.n_2.v(1);
                CardFields.showCardNumberField(this.instrumentId, this.cardType, composer2, dim2);
                return Unit.INSTANCE;
        }
    }
}
