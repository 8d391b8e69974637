package app.restaurants.ui;

import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Mode 0 redraws orderButton and any other mode redraws orderAndGoButton; both get the same
 * captured arguments in the same order.
 */
public final class ToggleButtonLambda implements Function2 {
    public final int mode;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int changedBits;

    public ToggleButtonLambda(boolean enabled, boolean selected, Function0 onClick, Function0 onLongClick, int changedBits, int mode) {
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
                Composer2 composer = (Composer2) p1;
                ((Integer) p2).intValue();
                // Bit 0 is forced on the captured flags, e.g. 0 becomes 1.
                RestaurantComponents.orderButton(this.enabled, this.selected, this.onClick, this.onLongClick, composer, ComposeUtils.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer2 composer2 = (Composer2) p1;
                ((Integer) p2).intValue();
                RestaurantComponents.orderAndGoButton(this.enabled, this.selected, this.onClick, this.onLongClick, composer2, ComposeUtils.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
