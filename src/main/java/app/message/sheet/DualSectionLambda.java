/*
 * Replays one of two composables with a stored payload and modifier: kind 0 reruns
 * WidgetsKt.ConfirmButtons and any other kind reruns WidgetsKt.DeclineButton.
 */
package app.message.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DualSectionLambda implements Function2 {
    public final int kind;
    public final MessageBottomSheetPayload payload;
    public final Modifier modifier;
    /**
     * Holds the change mask of the original call, passed on with bit 0 set.
     */
    public final int widthDp;

    /**
     * Argument order differs from field order: the third int becomes widthDp and the fourth
     * becomes kind.
     */
    public DualSectionLambda(MessageBottomSheetPayload messageBottomSheetPayload, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.payload = messageBottomSheetPayload;
        this.modifier = modifier;
        this.widthDp = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The Composer comes from the first invoke argument; the second is not read in either
        // branch.
        switch (this.kind) {
            case 0:
                WidgetsKt.ConfirmButtons(this.payload, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.widthDp | 1));
                return Unit.INSTANCE;
            default:
                WidgetsKt.DeclineButton(this.payload, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.widthDp | 1));
                return Unit.INSTANCE;
        }
    }
}
