/*
 * Replays a TextComposablesKt.linksWithText call with the captured theme, items, padding, seed,
 * shape and action whenever invoked with a Composer, and returns Unit.
 */
package app.richtext;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import text.ClickHandler;
import text.StyledText;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ListSectionLambda implements Function2 {
    public final /* synthetic */ StyledText theme;
    public final /* synthetic */ List items;
    public final /* synthetic */ Modifier padding;
    public final /* synthetic */ long seed;
    public final /* synthetic */ ClickHandler shape;
    public final /* synthetic */ Function1 onAction;

    public ListSectionLambda(StyledText theme, List items, Modifier padding, long seed,
            ClickHandler shape, Function1 onAction, int changed) {
        this.theme = theme;
        this.items = items;
        this.padding = padding;
        this.seed = seed;
        this.shape = shape;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The mask is a fixed constant with bit 0 set, so every invocation passes the same value
        // to updateChangedFlags, however the lambda was built.
        int changed$iv = RecomposeScopeImplKt.updateChangedFlags(12582913);
        // The composer argument is cast and passed after the six captured values; the integer
        // argument only goes through intValue.
        TextComposablesKt.linksWithText(this.theme, this.items, this.padding, this.seed, this.shape,
                this.onAction, (Composer) composer, changed$iv);
        return Unit.INSTANCE;
    }
}
