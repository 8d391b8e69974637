/*
 * Lets a delivery partner type be drawn later through a two-argument Kotlin function that takes a
 * Composer and an integer of change flags. The variant is fixed at construction and picks which
 * v_2 member runs. It also decides whether the incoming flags are checked or replaced by forced
 * ones.
 */
package app.di3;

import com.google.common.reflect.v_2;

import fr.rallelix.mcdplus.domain.delivery.model.DeliveryPartnerType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DeliveryPartnerComposable implements Function2 {
    public final int variant;
    public final DeliveryPartnerType partnerType;

    /**
     * The single-argument form always selects variant 1, which checks the change flags before
     * drawing.
     */
    public DeliveryPartnerComposable(DeliveryPartnerType deliveryPartnerType) {
        this.variant = 1;
        this.partnerType = deliveryPartnerType;
    }

    public DeliveryPartnerComposable(DeliveryPartnerType deliveryPartnerType, int i, int variant) {
        this.variant = variant;
        this.partnerType = deliveryPartnerType;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object innerTextWidth, Object onColorChange) {
        switch (this.variant) {
            case 0:
                ((Integer) onColorChange).getClass();
                // The integer argument is only null-checked through getClass. The call runs again
                // with flags from updateChangedFlags(1) in place of the incoming value.
                v_2.f(this.partnerType, (Composer) innerTextWidth, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                int changed = (Integer) onColorChange;
                Composer composerImpl = (Composer) innerTextWidth;
                // shouldExecute reads the low two bits of the flags. A value of 2 there marks the
                // inputs as unchanged, so the composer may skip the body and jump to the end of
                // its group.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    v_2.e(this.partnerType, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ((Integer) onColorChange).getClass();
                v_2.e(this.partnerType, (Composer) innerTextWidth, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
