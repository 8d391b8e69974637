/*
 * Recomposition callback for order card parts that take a Modifier. Compose calls it with a
 * Composer and a flags Integer, and it redraws from the card, recap text and modifier captured at
 * construction.
 */
package app.zenvavan;

import androidx.compose.runtime.Composer;

import fr.rallelix.mcdplus.domain.order.model.OrderCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import app.order.recap.OrderRecapText;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Like OrderCardRenderLambda, but it also forwards a Modifier. Id 0 draws OrderCardLayout and any
 * other id draws orderRecapText. The fourth constructor argument is dropped.
 */
public final class OrderCardRenderWithCallbacksLambda implements Function2 {
    public final int id;
    public final OrderCard orderCard;
    public final OrderRecapText recapText;
    /**
     * Modifier handed unchanged to whichever composable the id selects.
     */
    public final Modifier modifier;

    public OrderCardRenderWithCallbacksLambda(OrderCard orderCard, OrderRecapText orderRecapText, Modifier modifier2, int i, int i2) {
        this.id = i2;
        this.orderCard = orderCard;
        this.recapText = orderRecapText;
        this.modifier = modifier2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        Composer composer2 = (Composer) obj;
        switch (this.id) {
            case 0:
                // Flags are always the constant updateChangedFlags(1), never the caller's incoming
                // value.
                ZenvaVanKt.OrderCardLayout(this.orderCard, this.recapText, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ZenvaVanKt2.orderRecapText(this.orderCard, this.recapText, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
