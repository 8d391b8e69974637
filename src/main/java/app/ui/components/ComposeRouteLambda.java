/*
 * Stores a Modifier, a content object and two int masks so that one of two composables can be
 * replayed with a Composer and an Integer. The MutexRequestRunner constructor sets kind 0, which
 * replays ComponentsKt.NavigationIcon. The MessageBottomSheetPayload constructor sets kind 1,
 * which replays WidgetsKt.OptionDetails.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import app.coroutines4.MutexRequestRunner;

import app.message.sheet.MessageBottomSheetPayload;
import app.message.sheet.WidgetsKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeRouteLambda implements Function2 {
    public final int kind;
    /**
     * Holds a MutexRequestRunner for kind 0 and a MessageBottomSheetPayload for kind 1.
     */
    public final Object content;
    public final Modifier modifier;
    public final int changed;
    /**
     * Passed unchanged as the last argument to either composable; only changed goes through
     * updateChangedFlags.
     */
    public final int flags;

    public ComposeRouteLambda(Modifier modifier, MutexRequestRunner content, int changed, int flags) {
        this.kind = 0;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    public ComposeRouteLambda(MessageBottomSheetPayload content, Modifier modifier, int changed, int flags) {
        this.kind = 1;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                MutexRequestRunner content = (MutexRequestRunner) this.content;
                Composer c = (Composer) obj;
                ((Integer) obj2).getClass();
                // The low bit is set first, so a stored changed of 0 reaches updateChangedFlags as
                // 1.
                int nextChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComponentsKt.NavigationIcon(this.modifier, content, c, nextChanged, this.flags);
                return Unit.INSTANCE;
            // Only kind 1 reaches here, since no constructor sets another kind.
            default:
                MessageBottomSheetPayload content2 = (MessageBottomSheetPayload) this.content;
                Composer c2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int nextChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WidgetsKt.OptionDetails(content2, this.modifier, c2, nextChanged2, this.flags);
                return Unit.INSTANCE;
        }
    }
}
