/*
 * Replays one WidgetsKt.SelectableCard call: it holds the selection and enabled flags, click
 * handler, modifier, card width and height and the inner ComposableLambda, and repeats the call
 * with the Composer passed as the first invoke argument.
 */
package app.message.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IconSectionLambda implements Function2 {
    public final boolean selected;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final float width;
    public final float height;
    /**
     * The card body; the same lambda instance is handed back on every replay.
     */
    public final ComposableLambda content;
    public final int changed;

    public IconSectionLambda(
            boolean selected, boolean enabled, Function0 onClick, Modifier modifier,
            float width, float height, ComposableLambda content, int changed) {
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changed gets bit 0 set, marking the rerun as forced; this call takes no defaults mask.
        WidgetsKt.SelectableCard(this.selected, this.enabled, this.onClick, this.modifier, this.width, this.height, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
