/*
 * Re-runs AnimationSlotsComposables.Content with the captured id, items and click callback
 * whenever the Compose runtime invokes this function with a composer. The captured changed flags
 * get their lowest bit set and pass through updateChangedFlags, which Compose reads as a forced
 * recomposition.
 */
package app.animation.ui;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RecomposeBinding implements Function2 {
    public final int id;
    public final List items;
    public final Function1 onItemClick;
    public final int changed;
    public final int changedFlags;

    public RecomposeBinding(int id, List items, Function1 onItemClick, int changed, int changedFlags) {
        this.id = id;
        this.items = items;
        this.onItemClick = onItemClick;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        int v = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AnimationSlotsComposables.Content(this.id, this.items, this.onItemClick, composer2, v, this.changedFlags);
        return Unit.INSTANCE;
    }
}
