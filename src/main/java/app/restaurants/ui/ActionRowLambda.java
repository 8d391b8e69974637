/*
 * Stores the arguments of one RestaurantComponents.moreInfoButton call so the Compose runtime can
 * run it again later. invoke receives the Composer and a boxed int, and repeats the call with the
 * stored fields.
 */
package app.restaurants.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionRowLambda implements Function2 {
    public final int index;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final int changedBits;
    public final int titleResId;

    public ActionRowLambda(int index, boolean enabled, boolean visible, Function0 onPrimaryAction, Function0 onSecondaryAction, int changedBits, int titleResId) {
        this.index = index;
        this.enabled = enabled;
        this.visible = visible;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.changedBits = changedBits;
        this.titleResId = titleResId;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The captured changedBits get their lowest bit set and then pass through
        // updateChangedFlags, so the repeated call gets a mask built from the original call's
        // bits. titleResId goes last, after the flags, matching the callee's parameter order.
        RestaurantComponents.moreInfoButton(this.index, this.enabled, this.visible, this.onPrimaryAction, this.onSecondaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.titleResId);
        return Unit.INSTANCE;
    }
}
