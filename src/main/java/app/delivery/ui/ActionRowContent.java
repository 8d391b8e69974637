/*
 * Re-invokes one of two DeliveryOrderContentKt composables with the captured state, modifier and
 * two callbacks. Kind 0 calls showTrackingMap, and any other kind calls showDeliveryFooter. Both
 * paths pass the stored changedFlags with its lowest bit set.
 */
package app.delivery.ui;

import androidx.compose.runtime.Composer;

import app.order.recap.Loaded;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionRowContent implements Function2 {
    /**
     * Flags captured at construction. Only bit 0 is changed before they are passed on.
     */
    public final int changedFlags;
    public final int kind;
    public final Modifier modifier;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Loaded state;

    public ActionRowContent(Loaded loaded, Modifier modifier2, Function0 function0, Function0 function02, int i, int i2) {
        this.kind = i2;
        this.state = loaded;
        this.modifier = modifier2;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing 1 sets the lowest bit, so stored flags 6 become 7 before
                // updateChangedFlags sees them. The result becomes the callee's flags argument.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DeliveryOrderContentKt.showTrackingMap(this.state, this.modifier, this.onPrimary, this.onSecondary, composer2, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DeliveryOrderContentKt.showDeliveryFooter(this.state, this.modifier, this.onPrimary, this.onSecondary, composer22, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
