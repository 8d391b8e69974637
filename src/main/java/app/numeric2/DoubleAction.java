/*
 * Captures two doubles so feeAmounts can be re-run as a Compose (Composer, Integer) function. The
 * Integer argument is unboxed but not used. Flags always start from the constant 1.
 */
package app.numeric2;

import androidx.compose.runtime.Composer;

import app.ui2.FeesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DoubleAction implements Function2 {
    public final double first;
    public final double second;
    
    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        FeesKt.feeAmounts(first, second, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
    
    public DoubleAction(double d, double d2, int i) {
        first = d;
        second = d2;
    }
    
}
