/*
 * Wraps an order card's composable so Compose can call it again on recomposition, with the card
 * and recap text captured once at construction.
 */
package app.zenvavan;

import androidx.compose.runtime.Composer;

import fr.rallelix.mcdplus.domain.order.model.OrderCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.order.recap.OrderRecapText;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Recomposition lambda for an order card. Id 0 draws DeliveryCard and any other id uses
 * ZenvaVanKt2.orderCard. The third constructor argument is not kept.
 */
public final class OrderCardRenderLambda implements Function2 {
    public final int id;
    public final OrderCard orderCard;
    public final OrderRecapText recapText;

    public OrderCardRenderLambda(OrderCard orderCard, OrderRecapText orderRecapText, int i, int i2) {
        this.id = i2;
        this.orderCard = orderCard;
        this.recapText = orderRecapText;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        Composer composer2 = (Composer) obj;
        switch (this.id) {
            case 0:
                // Both branches pass a fixed updateChangedFlags(1) rather than a captured mask,
                // since the constructor keeps none. Here the composer is the third argument.
                ZenvaVanKt.DeliveryCard(this.orderCard, this.recapText, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ZenvaVanKt2.orderCard(this.orderCard, this.recapText, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
