/*
 * Composable restart lambda that calls Decision.indicator again with the captured style, clip
 * flag, modifier, two packed longs and fraction when Compose restarts this scope.
 */
package app.draw;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContainerContent implements Function2 {

    public final Decision decision;
    public final StyleHolder style;
    public final boolean $clipped;
    public final Modifier modifier;
    public final long first;
    public final long second;
    public final float fraction;

    public ContainerContent(Decision animationPaused, StyleHolder animationState, boolean clipped, Modifier modifier, long first, long second, float fraction, int changed) {
        this.decision = animationPaused;
        this.style = animationState;
        this.$clipped = clipped;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.fraction = fraction;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        final Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // 1572865 is 0x180001, the same upper bits ScrollContent passes plus the low force bit, so
        // the restarted call executes instead of skipping.
        final int $flag = RecomposeScopeImplKt.updateChangedFlags(1572865);
        decision.indicator(
                style, $clipped, modifier, first, second, fraction, composer, $flag);
        return Unit.INSTANCE;
    }
}
