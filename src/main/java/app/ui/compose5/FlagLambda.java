/*
 * Replays a LoyaltyPoints call with the captured values when invoked with a Composer; the Integer
 * argument is only unboxed.
 */
package app.ui.compose5;

import androidx.compose.runtime.Composer;
import app.ui3.PaymentScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FlagLambda implements Function2 {
    public final boolean secondFlag;
    public final int secondCount;
    public final boolean firstFlag;
    public final int firstCount;

    public FlagLambda(boolean firstFlag, int firstCount, boolean secondFlag, int secondCount) {
        this.firstFlag = firstFlag;
        this.firstCount = firstCount;
        this.secondFlag = secondFlag;
        this.secondCount = secondCount;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        final Composer c = (Composer) p1;
        ((Integer) p2).intValue();
        // secondCount serves as the changed bits: it is ORed with 1 before updateChangedFlags and
        // is not passed to LoyaltyPoints as data.
        final int i = RecomposeScopeImplKt.updateChangedFlags(this.secondCount | 1);
        PaymentScreensKt.LoyaltyPoints(this.firstFlag, this.firstCount, this.secondFlag, c, i);
        return Unit.INSTANCE;
    }
}
