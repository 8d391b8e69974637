/*
 * Re-runs a restaurant-hours composable for one DayOfWeek as a Compose (Composer, Integer)
 * function. Kind 0 draws dayHoursHeader and any other kind draws dayHoursRow. Flags start from the
 * constant 1 in both branches, and the Integer argument is unboxed but not used.
 */
package app.restaurant2;

import androidx.compose.runtime.Composer;

import app.ui2.RestaurantHoursUi;

import java.time.DayOfWeek;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DayOfWeekAction implements Function2 {
    public final int kind;
    public final DayOfWeek day;
    
    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                 {
                    Composer composer2 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    RestaurantHoursUi.dayHoursHeader(day, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                 {
                    Composer composer22 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    RestaurantHoursUi.dayHoursRow(day, composer22, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
    
    /**
     * The last int selects the kind, and the middle int is not stored.
     */
    public DayOfWeekAction(DayOfWeek dayOfWeek, int i, int i2) {
        kind = i2;
        day = dayOfWeek;
    }
    
}
