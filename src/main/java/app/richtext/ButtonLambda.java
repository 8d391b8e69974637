/*
 * Replays a TextComposablesKt.htmlText call with the arguments captured at construction. When
 * invoked with a Composer and an integer, it passes the composer through, rebuilds the changed
 * mask from the stored one and returns Unit to satisfy Function2.
 */
package app.richtext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import text.ClickHandler;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ButtonLambda implements Function2 {
    public final /* synthetic */ String label;
    public final /* synthetic */ Modifier padding;
    public final /* synthetic */ ClickHandler shape;
    public final /* synthetic */ ClickHandler border;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ int style;
    public final /* synthetic */ int maxLines;
    public final /* synthetic */ Function1 onClick;
    public final /* synthetic */ Function1 onLongClick;
    /**
     * invoke derives the changed mask it passes to htmlText from this stored value.
     */
    public final /* synthetic */ int changed;
    /**
     * Second flag word, passed to htmlText unaltered on every call.
     */
    public final /* synthetic */ int changedBits;

    public ButtonLambda(String label, Modifier padding, ClickHandler shape, ClickHandler border, boolean enabled, int style, int maxLines, Function1 onClick, Function1 onLongClick, int changed, int changedBits) {
        this.label = label;
        this.padding = padding;
        this.shape = shape;
        this.border = border;
        this.enabled = enabled;
        this.style = style;
        this.maxLines = maxLines;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer p1 = (Composer) arg1;
        Integer p2 = (Integer) arg2;
        p2.intValue();
        // Bit 0 is set before updateChangedFlags adjusts the mask; in Compose that bit forces the
        // call to recompose instead of skipping. With changed 0x6 the input becomes 0x7.
        int changed$iv = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Argument order must match htmlText's parameter list exactly: the nine captured values,
        // then the composer, the updated mask and changedBits.
        TextComposablesKt.htmlText(
                this.label,
                this.padding,
                this.shape,
                this.border,
                this.enabled,
                this.style,
                this.maxLines,
                this.onClick,
                this.onLongClick,
                p1,
                changed$iv,
                this.changedBits);
        return Unit.INSTANCE;
    }
}
