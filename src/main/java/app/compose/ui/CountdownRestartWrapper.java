/*
 * Restart lambda that Compose calls with a Composer and an Integer to redraw a countdown with the
 * stored start and end times. Variant 0 redraws CountdownRow and any other variant redraws
 * ComingSoonCountdown.
 */
package app.compose.ui;

import androidx.compose.runtime.Composer;

import java.time.ZonedDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CountdownRestartWrapper implements Function2 {

    public final int variant;

    public final ZonedDateTime startTime;

    public final ZonedDateTime endTime;
    public final int changed;

    public CountdownRestartWrapper(ZonedDateTime startTime, ZonedDateTime endTime, int changed, int variant) {
        this.variant = variant;
        this.startTime = startTime;
        this.endTime = endTime;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                num.getClass();
                // The Integer argument is only null-checked. The flags passed on come from the
                // stored changed value with bit 1 set, so a stored changed of 0 becomes
                // updateChangedFlags(1).
                CountdownComposablesKt.CountdownRow(this.startTime, this.endTime, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                num.intValue();
                CountdownComposablesKt.ComingSoonCountdown(this.startTime, this.endTime, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
