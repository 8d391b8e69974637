/*
 * A Compose content lambda: when invoked with a Composer as its first argument, it draws one of
 * two components using the tag, modifier and callback captured at construction, and it ignores its
 * second argument.
 */
package payment.card;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui2.CvvFieldKt;
import app.ui2.OrderVisitor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeBlock implements Function2 {
    public final int kind;
    public final Function1 callback;
    public final int flags;
    public final Modifier content;
    public final String tag;

    // the int i argument is accepted but not used
    public ComposeBlock(String str, Function1 function1, Modifier modifier2, int i, int i2) {
        kind = 0;
        tag = str;
        callback = function1;
        content = modifier2;
        flags = i2;
    }

    public ComposeBlock(String str, Modifier modifier2, Function1 function1, int i) {
        kind = 1;
        tag = str;
        content = modifier2;
        callback = function1;
        flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0, set by the five-argument constructor, calls CvvTextField with changed flags from
        // updateChangedFlags(1) and passes flags last; kind 1 calls PersonalizationButton with
        // flags OR 1 as changed flags, so the low bit is always set.
        switch (kind) {
            case 0:
                CvvFieldKt.CvvTextField(this.tag, this.callback, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
            default:
                OrderVisitor.PersonalizationButton(this.tag, this.content, this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
