/*
 * Replays a TextComposablesKt.linkText call with values captured at construction whenever it is
 * invoked with a Composer. Unlike the mode fields in the neighbouring lambdas, mode here selects
 * no branch: it is forwarded as linkText's first argument, whatever its value.
 */
package app.richtext;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import text.ClickHandler;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FormContentLambda implements Function2 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ List items;
    public final /* synthetic */ Modifier padding;
    public final /* synthetic */ long duration;
    public final /* synthetic */ ClickHandler shape;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ int style;
    public final /* synthetic */ Function1 onClick;
    public final /* synthetic */ int changed;
    public final /* synthetic */ int changedBits;

    public FormContentLambda(int mode, List items, Modifier padding, long duration, ClickHandler shape, boolean enabled, int style, Function1 onClick, int changed, int changedBits) {
        this.mode = mode;
        this.items = items;
        this.padding = padding;
        this.duration = duration;
        this.shape = shape;
        this.enabled = enabled;
        this.style = style;
        this.onClick = onClick;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer p1 = (Composer) arg1;
        Integer p2 = (Integer) arg2;
        p2.intValue();
        // changed gets bit 0 set before updateChangedFlags, while changedBits is forwarded as is.
        // For changed 0, the mask passed is updateChangedFlags(1).
        int changed$iv = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Argument order follows linkText: mode and the seven other captured values, then the
        // composer, the updated mask and changedBits.
        TextComposablesKt.linkText(
                this.mode,
                this.items,
                this.padding,
                this.duration,
                this.shape,
                this.enabled,
                this.style,
                this.onClick,
                p1,
                changed$iv,
                this.changedBits);
        return Unit.INSTANCE;
    }
}
