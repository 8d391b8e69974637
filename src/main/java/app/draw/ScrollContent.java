/*
 * Align-scope content that places the indicator at the top centre of its parent. It passes the
 * captured style and clip flag, with zero for both packed longs and for the fraction.
 */
package app.draw;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.layout.AlignScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ScrollContent implements Function3 {

    public final StyleHolder style;
    public final boolean $clipped;

    public ScrollContent(StyleHolder animationState, boolean clipped) {
        this.style = animationState;
        this.$clipped = clipped;
    }

    @Override
    public final Object invoke(Object scopeValue, Object composerValue, Object changedValue) {
        final AlignScope alignScope = (AlignScope) scopeValue;
        Composer composer = (Composer) composerValue;
        int changed = ((Number) changedValue).intValue();
        // The composer is asked whether alignScope changed only when the caller left bits 1 and 2
        // unset: 4 marks it changed, 2 marks it the same.
        if ((changed & 6) == 0) {
            changed |= ((Composer) composer).changed(alignScope) ? 4 : 2;
        }
        // The body is skipped only when the masked bits are exactly 18, meaning force bit 0 is
        // clear and bits 1 and 4 are set.
        boolean shouldRender = (changed & 0x13) != 18;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRender, changed & 1)) {
            Decision animationPaused = Decision.INSTANCE;
            Modifier alignedModifier = alignScope.align(Modifier.Companion, Alignment.TOP_CENTER);
            // 1572864 is the flag ContainerContent uses without its low force bit, so this call is
            // not forced.
            animationPaused.indicator(style, $clipped, alignedModifier, 0L, 0L, 0.0F, composerImpl, 1572864);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
