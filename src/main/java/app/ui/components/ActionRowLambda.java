/*
 * Captures an icon, tint, label and click callback and, when invoked with a Composer, replays them
 * through ComponentsKt.TrailingTextAction; the incoming Integer is unboxed but not used.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import b4.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionRowLambda implements Function2 {
    public final ImageVector icon;
    public final long tint;
    public final String label;
    public final Function0 onClick;

    public ActionRowLambda(ImageVector icon, long tint, String label, Function0 onClick, int changedFlags) {
        this.icon = icon;
        this.tint = tint;
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The mask is rebuilt as 1 rather than taken from the argument or the constructor. Its low
        // bit is the one the sibling lambdas pass to shouldExecute, so the callee is asked to run
        // instead of skip.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ComponentsKt.TrailingTextAction(this.icon, this.tint, this.label, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
