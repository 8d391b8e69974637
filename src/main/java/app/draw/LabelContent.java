/*
 * Crossfade content that ToolbarContent hands to Crossfade, which calls it with the current
 * boolean target. When visible, it shows a fixed-size circular progress indicator in the given
 * color. Otherwise it shows the indicator driven by a ProgressLambda over the style, remembered
 * across recompositions.
 */
package app.draw;

import app.animation5.FloatSupplier;
import androidx.compose.runtime.Composer;
import app.coroutines4.ProgressIndicator;
import app.coroutines4.ProgressLambda;
import androidx.compose.ui.Modifier;
import ui.layout.SizeModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LabelContent implements Function3 {

    public final long color;
    public final StyleHolder $style;

    public LabelContent(long color, StyleHolder animationState) {
        this.color = color;
        this.$style = animationState;
    }

    @Override
    public final Object invoke(Object visibleValue, Object composerValue, Object changedValue) {
        boolean visible = (Boolean) visibleValue;
        Composer composer = (Composer) composerValue;
        int changed = ((Number) changedValue).intValue();
        // Bits 1 and 2 both zero mean the caller did not know whether visible changed, so the
        // composer is asked: 4 marks it changed, 2 marks it the same.
        if ((changed & 6) == 0) {
            changed |= ((Composer) composer).changed(visible) ? 4 : 2;
        }
        // Skipping is allowed only when the masked bits equal 18 exactly, meaning force bit 0 is
        // clear and bits 1 and 4 are set. For example, changed 18 skips, while 20 masks to 16 and
        // renders.
        boolean shouldRender = (changed & 0x13) != 18;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
            if (visible) {
                // Each branch has its own group key, which keeps the remembered slots of the two
                // subtrees apart when visible flips.
                composerImpl.startReplaceGroup(-499784343);
                float strokeWidth = InjectionStatusContinuation.strokeWidth;
                // Default mask 56 sets bits 3, 4 and 5, matching the three zero placeholders after
                // strokeWidth, so the callee uses its own defaults for them.
                ProgressIndicator.circular(
                        SizeModifiers.size(Modifier.Companion, InjectionStatusContinuation.indicatorSize),
                        this.color, strokeWidth, 0L, 0, 0.0F, composerImpl, 390, 56);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-499540745);
                StyleHolder animationState = this.$style;
                boolean styleChanged = composerImpl.changed(animationState);
                Object remembered = composerImpl.rememberedValue();
                // The supplier is rebuilt only when the style instance changed or nothing was
                // remembered yet; otherwise the same ProgressLambda is reused.
                if (styleChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ProgressLambda(animationState, 1);
                    composerImpl.updateRememberedValue(remembered);
                }
                InjectionStatusContinuation.indicator((FloatSupplier) remembered, this.color, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
