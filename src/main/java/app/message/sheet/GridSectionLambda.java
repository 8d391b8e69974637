/*
 * Replays one WidgetsKt.QuantityStepper call with every argument it recorded, from the count and
 * its bounds through the two step callbacks. The Composer comes from the first invoke argument;
 * the second is not read.
 */
package app.message.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class GridSectionLambda implements Function2 {
    public final int count;
    public final int minCount;
    public final int maxCount;
    public final Modifier modifier;
    public final boolean canDecrease;
    public final boolean canIncrease;
    public final float size;
    public final Function0 onDecrease;
    public final Function0 onIncrease;
    public final int changed;
    /**
     * Passed back exactly as received, unlike changed, which gets bit 0 set.
     */
    public final int defaultFlags;

    public GridSectionLambda(int count, int minCount, int maxCount, Modifier modifier, boolean canDecrease, boolean canIncrease,
            float size, Function0 onDecrease, Function0 onIncrease, int changed, int defaultFlags) {
        this.count = count;
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.modifier = modifier;
        this.canDecrease = canDecrease;
        this.canIncrease = canIncrease;
        this.size = size;
        this.onDecrease = onDecrease;
        this.onIncrease = onIncrease;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 ORed into changed is the same forced-restart marker that SwitchRow tests through
        // dirty & 1; the arguments keep their original order.
        WidgetsKt.QuantityStepper(this.count, this.minCount, this.maxCount, this.modifier, this.canDecrease, this.canIncrease, this.size, this.onDecrease, this.onIncrease, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
