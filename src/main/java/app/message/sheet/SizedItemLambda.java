/*
 * Replays one WidgetsKt.StepperButton call, keeping the count with its minimum and maximum, the
 * enabled flag, size, click callback and modifier, and repeats the call with the Composer from the
 * first invoke argument.
 */
package app.message.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SizedItemLambda implements Function2 {
    /**
     * The three counts are forwarded in the order StepperButton receives them; nothing here checks
     * that count lies between minCount and maxCount.
     */
    public final int count;
    public final int minCount;
    public final int maxCount;
    public final boolean enabled;
    public final float size;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public SizedItemLambda(int count, int minCount, int maxCount, boolean enabled, float size,
            Function0 onClick, Modifier modifier, int changed) {
        this.count = count;
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.enabled = enabled;
        this.size = size;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // No defaults mask is stored or passed; only changed, with bit 0 added.
        WidgetsKt.StepperButton(this.count, this.minCount, this.maxCount, this.enabled, this.size, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
