/*
 * Restart callback that re-runs one of two ZenvaVanKt composables with the order and recap text
 * captured at construction: id 0 runs DeliveryInfoText and any other id runs OrderStatusMessage.
 */
package app.zenvavan;

import androidx.compose.runtime.Composer;

import fr.rallelix.mcdplus.domain.order.model.Order;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.order.recap.OrderRecapText;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class OrderActionLambda implements Function2 {
    public final int id;
    public final OrderRecapText recapText;
    public final Order order;
    /**
     * Changed-flags mask from the original call, reused on every re-run.
     */
    public final int changed;

    public OrderActionLambda(OrderRecapText orderRecapText, Order order, int i, int i2) {
        this.id = i2;
        this.recapText = orderRecapText;
        this.order = order;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int i = this.changed;
        Composer composer2 = (Composer) obj;
        switch (this.id) {
            case 0:
                // The saved mask is passed with bit 0 forced on and then through
                // updateChangedFlags. These callees take the flags first and the composer second.
                ZenvaVanKt.DeliveryInfoText(RecomposeScopeImplKt.updateChangedFlags(i | 1), composer2, this.order, this.recapText);
                return Unit.INSTANCE;
            default:
                ZenvaVanKt.OrderStatusMessage(RecomposeScopeImplKt.updateChangedFlags(i | 1), composer2, this.order, this.recapText);
                return Unit.INSTANCE;
        }
    }
}
