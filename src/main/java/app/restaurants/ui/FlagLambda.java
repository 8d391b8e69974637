/*
 * Runs RestaurantStatusComponents.OpenClosedIndicator again with the captured enabled flag when
 * invoked with a Composer. The incoming Integer is unboxed, which throws on null, but its value is
 * discarded.
 */
package app.restaurants.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FlagLambda implements Function2 {
    public final boolean enabled;
    public final int changedBits;

    public FlagLambda(boolean enabled, int changedBits) {
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        RestaurantStatusComponents.OpenClosedIndicator(this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
