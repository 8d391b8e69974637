/*
 * Re-invokes one DeliveryOrderContentKt composable for a captured DeliveryInfo. Kind 0 calls
 * showAdditionalInformation, and any other kind calls showEstimatedArrival.
 */
package app.delivery.ui;

import androidx.compose.runtime.Composer;

import fr.rallelix.mcdplus.domain.order.model.DeliveryInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DeliveryInfoAction implements Function2 {
    public final int kind;
    public final DeliveryInfo info;

    public DeliveryInfoAction(DeliveryInfo deliveryInfo, int i, int i2) {
        this.kind = i2;
        this.info = deliveryInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // Flags are rebuilt from the constant 1 rather than from any captured or supplied
                // value, so every call passes the same flags whichever branch runs.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                DeliveryOrderContentKt.showAdditionalInformation(this.info, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                DeliveryOrderContentKt.showEstimatedArrival(this.info, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
