/*
 * Stores the arguments of an order-button call and, when invoked with a Composer, draws either
 * RestaurantComponents.orderButton or orderAndGoButton depending on mode. Both take the same
 * enabled and selected flags, the same two callbacks and the captured changedBits with the lowest
 * bit set.
 */
package app.restaurants.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ToggleButtonLambda implements Function2 {
    public final int mode;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int changedBits;

    public ToggleButtonLambda(boolean enabled, boolean selected, Function0 onClick, Function0 onLongClick, int changedBits, int mode) {
        // mode is supplied by the caller. 0 selects orderButton and every other value selects
        // orderAndGoButton.
        this.mode = mode;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The Integer on the line above is only unboxed, which throws on null. Its value
                // does not reach the call.
                RestaurantComponents.orderButton(this.enabled, this.selected, this.onClick, this.onLongClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                RestaurantComponents.orderAndGoButton(this.enabled, this.selected, this.onClick, this.onLongClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
