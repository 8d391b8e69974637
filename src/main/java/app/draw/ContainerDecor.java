/*
 * Composable restart lambda that calls Decision.indicatorBox again with every argument captured
 * from the first call, including elevation, shape, color, alpha and the content lambda, when
 * Compose restarts this scope.
 */
package app.draw;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.graphics.ChipColors;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContainerDecor implements Function2 {

    public final Decision decision;
    public final StyleHolder style;
    public final boolean $clipped;
    public final Modifier modifier;
    public final float elevation;
    public final ChipColors offset;
    public final long color;
    public final float alpha;
    public final ComposableLambda content;
    /**
     * The caller's change mask from the first call, kept so the restart can pass the same
     * parameter states on.
     */
    public final int $$changed;

    public ContainerDecor(Decision animationPaused, StyleHolder animationState, boolean clipped, Modifier modifier, float elevation, ChipColors rasterOffset, long color, float alpha, ComposableLambda composableLambda, int changed) {
        this.decision = animationPaused;
        this.style = animationState;
        this.$clipped = clipped;
        this.modifier = modifier;
        this.elevation = elevation;
        this.offset = rasterOffset;
        this.color = color;
        this.alpha = alpha;
        this.content = composableLambda;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        final Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // OR-ing 1 sets the force bit, and updateChangedFlags normalises the captured mask, so
        // indicatorBox reruns with exactly the arguments held in these fields.
        final int $flag = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        decision.indicatorBox(
                style, $clipped, modifier, elevation, offset, color, alpha, content, composer, $flag);
        return Unit.INSTANCE;
    }
}
