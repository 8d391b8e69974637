/*
 * Replays one PanelComposables.SwitchRow call: it keeps the five arguments and the caller's change
 * mask, and repeats the call when invoked with a Composer. The second invoke argument is not read.
 */
package app.message.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChipRowLambda implements Function2 {
    public final boolean filled;
    public final boolean current;
    public final Modifier modifier;
    public final long activeColor;
    public final long inactiveColor;
    /**
     * The change mask of the original call, stored as given rather than the dirty mask SwitchRow
     * computed.
     */
    public final int changed;

    public ChipRowLambda(boolean filled, boolean current, Modifier modifier, long activeColor, long inactiveColor, int changed) {
        this.filled = filled;
        this.current = current;
        this.modifier = modifier;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is ORed in so SwitchRow's dirty & 1 check treats the rerun as forced and does not
        // skip.
        PanelComposables.SwitchRow(this.filled, this.current, this.modifier, this.activeColor, this.inactiveColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
