/*
 * Uses one ErrorState either to draw its error message as text or to replay ComponentsKt.Chip,
 * depending on the kind given to the constructor. Kind 0 acts as composable content itself and
 * decides whether to skip. Any other kind re-invokes Chip with an updated mask.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import app.coroutines4.ErrorState;

import app.theme.AppTypography;
import app.theme.Typography;

import app.richtext.TextComposablesKt;

import graphics.Color2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeTextLambda implements Function2 {
    public final int kind;
    public final ErrorState state;
    /**
     * For kind 0 this is passed to Text as an ordinary argument, not a mask; for other kinds it
     * feeds updateChangedFlags.
     */
    public final int changed;

    public ComposeTextLambda(ErrorState state, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer c = (Composer) obj;
                int i2 = (Integer) obj2;
                // Skipping is allowed only when the two low bits equal 2. A mask of 2 gives z
                // false and i3 0, so shouldExecute may skip; a mask of 3 gives z true.
                boolean z = (i2 & 3) != 2;
                int i3 = i2 & 1;
                Composer composerImpl = (Composer) c;
                if (composerImpl.shouldExecute(z, i3)) {
                    String message = this.state.error.getMessage();
                    long j = Color2.Unspecified;
                    // The message is styled with the small body style read from
                    // AppTypography.cache, with an unspecified color and fixed trailing masks.
                    TextComposablesKt.Text(message, ((Typography) composerImpl.consume(AppTypography.cache)).getSmallBody02(), null, this.changed, j, null, 0.0f, 0.0f, 0, 0, composerImpl, 24576, 996);
                } else {
                    // Keeps the group's earlier content when execution is skipped.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Every kind other than 0 lands here.
            default:
                Composer c2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int nextChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComponentsKt.Chip(this.state, c2, nextChanged);
                return Unit.INSTANCE;
            }
    }
}
