package app.draw;

import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
import app.composable.ComposableLambdaFactory;
import app.coroutines4.MetricKeys;
import app.motion.MotionTokens;
import app.transition.Crossfade;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Crossfades on enabled, rendering each state through a LabelContent that shares this color and
 * style.
 */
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
        Composer2 composer = (Composer2) composerValue;
        int changed = ((Number) changedValue).intValue();
        // shouldRender is false only when changed & 0x11 equals 16. The scope argument is never
        // compared.
        boolean shouldRender = (changed & 0x11) != 16;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed & 1, shouldRender)) {
            // A new LabelContent is created on each execution and wrapped under a fixed key.
            Crossfade.crossfade(enabled, null, MetricKeys.animationSpec(MotionTokens.DefaultEffects, composerImpl), null,
                    ComposableLambdaFactory.create(-2064098104, new LabelContent(this.color, this.$style), composerImpl),
                    composerImpl, 24576);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
