/*
 * Replays TextComposablesKt.spannedTextWithFallback with the captured text, style, colors, line
 * limit, shape and click action whenever invoked with a Composer, and returns Unit.
 */
package app.richtext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import text.ClickHandler;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextLambda implements Function2 {
    public final /* synthetic */ CharSequence text;
    public final /* synthetic */ Modifier style;
    public final /* synthetic */ long color;
    public final /* synthetic */ long background;
    public final /* synthetic */ int maxLines;
    public final /* synthetic */ ClickHandler shape;
    public final /* synthetic */ Function0 onClick;
    public final /* synthetic */ int changed;

    /**
     * The last constructor argument, changed, is what invoke forwards as the final int of the
     * replayed call.
     */
    public TextLambda(CharSequence text, Modifier style, long color, long background, int maxLines, ClickHandler shape, Function0 onClick, int fontStyle, int changed) {
        this.text = text;
        this.style = style;
        this.color = color;
        this.background = background;
        this.maxLines = maxLines;
        this.shape = shape;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer p1 = (Composer) arg1;
        Integer p2 = (Integer) arg2;
        p2.intValue();
        // The first mask is always updateChangedFlags(1), carrying only the force bit whatever the
        // stored fields hold; the stored changed is passed unaltered after it.
        int changed$iv = RecomposeScopeImplKt.updateChangedFlags(1);
        TextComposablesKt.spannedTextWithFallback(
                this.text,
                this.style,
                this.color,
                this.background,
                this.maxLines,
                this.shape,
                this.onClick,
                p1,
                changed$iv,
                this.changed);
        return Unit.INSTANCE;
    }
}
