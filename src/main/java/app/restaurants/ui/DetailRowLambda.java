/*
 * Stores the arguments of one RestaurantComponents.labelledActionWithInfo call so it can run again
 * inside a later composition. Unlike ActionRowLambda it also carries a count, passed second.
 */
package app.restaurants.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DetailRowLambda implements Function2 {
    public final int index;
    public final int count;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final int changedBits;
    public final int titleResId;

    public DetailRowLambda(int index, int count, boolean enabled, boolean visible, Function0 onPrimaryAction, Function0 onSecondaryAction, int changedBits, int titleResId) {
        this.index = index;
        this.count = count;
        this.enabled = enabled;
        this.visible = visible;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.changedBits = changedBits;
        this.titleResId = titleResId;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 is only cast and null-checked on the next line. Its value is never read, so the
        // repeated call depends only on the captured fields.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The lowest bit is OR-ed into the stored changedBits before updateChangedFlags. The
        // Composer sits between the callbacks and the flags, and titleResId comes after the flags.
        RestaurantComponents.labelledActionWithInfo(this.index, this.count, this.enabled, this.visible, this.onPrimaryAction, this.onSecondaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.titleResId);
        return Unit.INSTANCE;
    }
}
