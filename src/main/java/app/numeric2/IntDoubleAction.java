/*
 * Re-runs a fee composable for one amount as a Compose (Composer, Integer) function. Kind 0 calls
 * feeAmountRow and any other kind calls feeAmountLabel. Both pass the stored value, with its low
 * bit set, through updateChangedFlags.
 */
package app.numeric2;

import androidx.compose.runtime.Composer;

import app.ui2.FeesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IntDoubleAction implements Function2 {
    public final int kind;
    public final double amount;
    public final int value;
    
    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                 {
                    Composer composer2 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // value | 1 sets the low bit: a stored 4 becomes 5, and a stored 5 stays 5.
                    FeesKt.feeAmountRow(amount, composer2, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                    return Unit.INSTANCE;
                }
            default:
                 {
                    Composer composer22 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    FeesKt.feeAmountLabel(amount, composer22, RecomposeScopeImplKt.updateChangedFlags(value | 1));
                    return Unit.INSTANCE;
                }
        }
    }
    
    /**
     * Order differs from the fields: i becomes value and i2 becomes kind.
     */
    public IntDoubleAction(double d, int i, int i2) {
        kind = i2;
        amount = d;
        value = i;
    }
    
}
