/*
 * Created at the end of a SwitchList call that got a restart scope, so that scope can rerun
 * SwitchList with the same segment count, current index, modifier and colours.
 */
package app.message.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RepeatedRowLambda implements Function2 {
    public final int count;
    public final int current;
    public final Modifier modifier;
    public final long activeColor;
    public final long inactiveColor;
    public final int changed;
    /**
     * Kept as received so SwitchList still sees which arguments were defaulted.
     */
    public final int defaultFlags;

    public RepeatedRowLambda(int count, int current, Modifier modifier, long activeColor, long inactiveColor, int changed, int defaultFlags) {
        this.count = count;
        this.current = current;
        this.modifier = modifier;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // With bit 0 set, SwitchList skips its defaults group unless the defaults were
        // invalidated, so the stored, already resolved modifier and colours are used.
        PanelComposables.SwitchList(this.count, this.current, this.modifier, this.activeColor, this.inactiveColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
