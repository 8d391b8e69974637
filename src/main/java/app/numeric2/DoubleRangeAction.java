/*
 * Re-runs one of two fee composables as a Compose (Composer, Integer) function, with the same
 * start and end amounts and a callback. Kind 0 draws feeRangeRow and any other kind draws
 * feeRangeCard.
 */
package app.numeric2;

import androidx.compose.runtime.Composer;

import app.ui2.FeesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DoubleRangeAction implements Function2 {
    public final int kind;
    /**
     * Boxed Double, so start and end may be null; they are passed on unchanged.
     */
    public final Double start;
    public final Double end;
    public final Function0 block;
    
    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                 {
                    Composer composer2 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Flags start from the constant 1, not from any stored value.
                    FeesKt.feeRangeRow(start, end, block, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                 {
                    Composer composer22 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    FeesKt.feeRangeCard(start, end, block, composer22, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
    
    public DoubleRangeAction(Double d, Double d2, Function0 function0, int i, int i2) {
        // The last int selects the kind, and the one before it is not stored.
        kind = i2;
        start = d;
        end = d2;
        block = function0;
    }
    
}
