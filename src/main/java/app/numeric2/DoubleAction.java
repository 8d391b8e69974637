package app.numeric2;

import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;

import app.ui2.FeesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes feeAmounts with the two captured amounts. The Integer given to invoke is unboxed and
 * then ignored, so a null there throws.
 */
public final class DoubleAction implements Function2 {
    public final double first;
    public final double second;
    
    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer2 composer2 = (Composer2) obj;
        ((Integer) obj2).intValue();
        FeesKt.feeAmounts(first, second, composer2, ComposeUtils.updateFlags(1));
        return Unit.INSTANCE;
    }
    
    public DoubleAction(double d, double d2, int i) {
        first = d;
        second = d2;
    }
    
}
