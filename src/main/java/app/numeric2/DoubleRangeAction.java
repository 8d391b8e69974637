package app.numeric2;

import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;

import app.ui2.FeesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * kind comes from the constructor's last argument. 0 draws feeRangeRow and any other value draws
 * feeRangeCard, both with the same start, end and block.
 */
public final class DoubleRangeAction implements Function2 {
    public final int kind;
    public final Double start;
    public final Double end;
    public final Function0 block;
    
    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                 {
                    Composer2 composer2 = (Composer2) obj;
                    ((Integer) obj2).intValue();
                    // start and end are boxed Double, so either may be null and is handed on
                    // unchanged.
                    FeesKt.feeRangeRow(start, end, block, composer2, ComposeUtils.updateFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                 {
                    Composer2 composer22 = (Composer2) obj;
                    ((Integer) obj2).intValue();
                    FeesKt.feeRangeCard(start, end, block, composer22, ComposeUtils.updateFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
    
    public DoubleRangeAction(Double d, Double d2, Function0 function0, int i, int i2) {
        kind = i2;
        start = d;
        end = d2;
        block = function0;
    }
    
}
