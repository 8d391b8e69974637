/*
 * One restart lambda class serves three composables. It keeps their arguments in untyped slots and
 * replays them on recomposition, choosing the target by variant. The six-argument constructor
 * fixes variant 0, which redraws TeasingCountdown.drawCountdown. The seven-argument constructor
 * takes its variant from the caller: 1 calls d0_2.a and any other value calls t3_2.a. Every case
 * forwards the stored changed value with bit 1 set, passed through updateChangedFlags.
 */
package app.compose.ui;

import androidx.compose.runtime.Composer;

import java.time.ZonedDateTime;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import app.coroutines4.b0_2;
import app.coroutines4.d0_2;
import app.coroutines4.s3_2;
import app.coroutines4.t3_2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RestartableComposable implements Function2 {

    public final int variant;
    public final boolean selected;
    /**
     * The real type of these slots depends on variant, and invoke casts them back. A constructor
     * call that does not match its variant therefore fails at invoke with ClassCastException, not
     * at construction.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final boolean enabled;
    public final int changed;

    public RestartableComposable(boolean selected, String imageUrl, ZonedDateTime startTime, ZonedDateTime endTime, boolean enabled, int changed) {
        this.variant = 0;
        this.selected = selected;
        this.primary = imageUrl;
        this.secondary = startTime;
        this.tertiary = endTime;
        this.enabled = enabled;
        this.changed = changed;
    }

    /**
     * Callers pass 1 or another non-zero variant here. A 0 would route to the teasing-countdown
     * case and fail its String cast, since primary would hold a Function.
     */
    public RestartableComposable(boolean selected, Function function, Modifier modifier, boolean enabled, Object extra, int changed, int variant) {
        this.variant = variant;
        this.selected = selected;
        this.primary = function;
        this.secondary = modifier;
        this.enabled = enabled;
        this.tertiary = extra;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // Computed once before the switch because every case forwards the same flags; for example,
        // a stored changed of 6 becomes updateChangedFlags(7).
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (variant) {
            // In each case the Integer argument is only unboxed and ignored, and the stored flags
            // are used instead.
            case 0: {
                String imageUrl = (String) this.primary;
                ZonedDateTime startTime = (ZonedDateTime) this.secondary;
                ZonedDateTime endTime = (ZonedDateTime) this.tertiary;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                TeasingCountdown.drawCountdown(this.selected, imageUrl, startTime, endTime, this.enabled, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 function1 = (Function1) this.primary;
                Modifier modifier = (Modifier) this.secondary;
                b0_2 colors = (b0_2) this.tertiary;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                d0_2.a(this.selected, function1, modifier, this.enabled, colors, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                Function0 function0 = (Function0) this.primary;
                Modifier modifier = (Modifier) this.secondary;
                s3_2 colors = (s3_2) this.tertiary;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                t3_2.a(this.selected, function0, modifier, this.enabled, colors, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
