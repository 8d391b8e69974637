/*
 * Function1 with two behaviours, chosen by the constructor used. Variant 0 clamps a stored value
 * into a FloatBounds and writes it as range info on a semantics receiver. Variant 1 is a frame
 * callback that derives a transition's play time from the frame time, scaled by the stored bound.
 */
package androidx.compose.foundation;

import animation.TransitionModel;
import ranges.FloatBounds;
import runtime.LongRecord;
import runtime.LongStateImpl;
import androidx.compose.runtime.MutableState;
import semantics.PreferencesEditor;
import semantics.SemanticsProperty;
import semantics.SemanticsSetters;
import snapshots.SnapshotReader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class RangeCoerceLambda implements Function1 {
    public final int variant;
    /**
     * The value to clamp in variant 0, or the divisor applied to elapsed time in variant 1.
     */
    public final float bound;
    public final Object range;

    public RangeCoerceLambda(float f, FloatBounds bounds) {
        this.variant = 0;
        this.bound = f;
        this.range = bounds;
    }

    public RangeCoerceLambda(TransitionModel transition, float f) {
        this.variant = 1;
        this.range = transition;
        this.bound = f;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                FloatBounds bounds = (FloatBounds) this.range;
                PreferencesEditor preferencesEditor = (PreferencesEditor) obj;
                Object defaultInfo = SemanticsProperty.DEFAULT;
                float floatValue = Float.valueOf(this.bound).floatValue();
                float f = bounds.end;
                float f2 = bounds.start;
                // An empty range has nothing to clamp to, so it is rejected before any comparison.
                if (bounds.isEmpty()) {
                    throw new IllegalArgumentException("Cannot coerce value to an empty range: " + bounds + ".");
                }
                // Values strictly below start become start, and values strictly above end become
                // end, using the range's own comparison. For bounds 0 to 10, 15 becomes 10 and -3
                // becomes 0.
                if (bounds.lessThanOrEquals(floatValue, f2) && !bounds.lessThanOrEquals(f2, floatValue)) {
                    floatValue = f2;
                } else if (bounds.lessThanOrEquals(f, floatValue) && !bounds.lessThanOrEquals(floatValue, f)) {
                    floatValue = f;
                }
                SemanticsSetters.setRangeInfo(preferencesEditor, new SemanticsProperty(floatValue, bounds));
                return Unit.INSTANCE;
            default:
                long longValue = ((Long) obj).longValue();
                TransitionModel transition = (TransitionModel) this.range;
                // While the transition is seeking, frames change nothing.
                if (!transition.isSeeking()) {
                    LongStateImpl startTime = transition.startTime;
                    // Long.MIN_VALUE marks a start time that is not set yet.
                    if (((LongRecord) SnapshotReader.read(startTime.firstRecord, startTime)).value == Long.MIN_VALUE) {
                        startTime.setLong(longValue);
                        ((MutableState) transition.state.running).setValue(Boolean.TRUE);
                    }
                    // Elapsed time since the first frame, divided by bound and rounded when bound
                    // is non-zero. For start 1000, frame 3000 and bound 2, the play time is 1000.
                    long j2 = longValue - ((LongRecord) SnapshotReader.read(startTime.firstRecord, startTime)).value;
                    float f3 = this.bound;
                    if (f3 != 0.0f) {
                        j2 = MathKt.roundToLong((double) j2 / f3);
                    }
                    transition.setPlayTime(j2);
                    // The flag passed to onFrame is true only when bound is zero.
                    transition.onFrame(j2, f3 == 0.0f);
                }
                return Unit.INSTANCE;
        }
    }
}
