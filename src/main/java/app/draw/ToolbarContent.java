/*
 * Crossfades between the two LabelContent states keyed on enabled, using an animation spec taken
 * from the default motion effects.
 */
package app.draw;

import androidx.compose.runtime.Composer;
import app.coroutines4.MetricKeys;
import app.motion.MotionTokens;
import app.transition.Crossfade;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ToolbarContent implements Function3 {

    public final boolean enabled;
    public final long color;
    public final StyleHolder $style;

    public ToolbarContent(boolean enabled, long color, StyleHolder animationState) {
        this.enabled = enabled;
        this.color = color;
        this.$style = animationState;
    }

    @Override
    public final Object invoke(Object scopeValue, Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = ((Number) changedValue).intValue();
        // Mask 0x11 keeps force bit 0 and bit 4. Skipping needs exactly 16, so changed 17 renders.
        boolean shouldRender = (changed & 0x11) != 16;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
            // composableLambda remembers one lambda under this key and swaps in each new
            // LabelContent, so Crossfade gets a stable lambda while color and style still update.
            Crossfade.crossfade(enabled, null, MetricKeys.animationSpec(MotionTokens.DefaultEffects, composerImpl), null,
                    ComposableLambdaKt.composableLambda(composerImpl, -2064098104, true, new LabelContent(this.color, this.$style)),
                    composerImpl, 24576);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
