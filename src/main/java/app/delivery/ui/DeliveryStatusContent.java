/*
 * Re-invokes a delivery-status composable with the captured DeliveryStatus. Kind 0 calls
 * showDeliveryStatusIcon, and any other kind calls ZenvaVanKt.StatusProgress. Both receive the
 * current composer and flags built from the constant 1.
 */
package app.delivery.ui;

import androidx.compose.runtime.Composer;

import app.zenvavan.ZenvaVanKt;

import fr.rallelix.mcdplus.domain.order.model.DeliveryStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DeliveryStatusContent implements Function2 {
    public final int kind;
    public final DeliveryStatus status;

    public DeliveryStatusContent(DeliveryStatus deliveryStatus, int i, int i2) {
        this.kind = i2;
        this.status = deliveryStatus;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                DeliveryOrderContentKt.showDeliveryStatusIcon(this.status, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ZenvaVanKt.StatusProgress(this.status, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
