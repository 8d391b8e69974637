/*
 * Estimates one axis's velocity from recent samples. addDataPoint writes into a 20-slot ring
 * buffer, reusing slot objects, and calculateVelocity walks backward from the newest sample. Each
 * gathered value is stored with its age as a negative time offset, and the walk stops at gaps that
 * are too old or too wide. It then fits either by polynomial solve or by an energy-style
 * accumulation, scales by 1000, and clamps to plus or minus the given maximum.
 */
package app.velocity;

import app.ui3.PolynomialSolver;
import assertions.Assertions;
import kotlin.NoWhenBranchMatchedException;

public final class AxisVelocityTracker {
    /**
     * Ring buffer of 20 reused sample objects; null slots have never been written.
     */
    public final DataPointAtTime[] samples;
    /**
     * Minimum number of gathered samples needed before any fit: 3 for the first-declared fitting
     * mode and 2 for the second.
     */
    public final int sampleCount;
    public final boolean differential;
    public final float[] values;
    public final float[] solution;
    public final FittingMode kind;
    /**
     * Despite its name, this holds each gathered sample's negative age: 0 for the newest, -10 for
     * one 10 time units older.
     */
    public final float[] weights;
    /**
     * Slot of the newest sample; it starts at 0, so the first addDataPoint writes slot 1.
     */
    public int index;

    public AxisVelocityTracker(boolean z, FittingMode fittingMode) {
        this.differential = z;
        this.kind = fittingMode;
        int i = 0;
        // A differential axis combined with Lsq2 is rejected before any arrays are allocated.
        if (z && fittingMode.equals(FittingMode.Lsq2)) {
            throw new IllegalStateException("Lsq2 not (yet) supported for differential axes");
        } else {
            int ordinal = fittingMode.ordinal();
            if (ordinal == 0) {
                i = 3;
            } else if (ordinal == 1) {
                i = 2;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            this.sampleCount = i;
            this.samples = new DataPointAtTime[20];
            this.values = new float[20];
            this.weights = new float[20];
            this.solution = new float[3];
        }
    }

    /**
     * Non-differential axis using Lsq2.
     */
    public AxisVelocityTracker() {
        this(false, FittingMode.Lsq2);
    }

    /**
     * Differential axis using Impulse; the int argument is not read.
     */
    public AxisVelocityTracker(int i) {
        this(true, FittingMode.Impulse);
    }

    public final void addDataPoint(float f, long j) {
        // Advances with wraparound, for example 19 to 0, so the oldest slot is overwritten once 20
        // samples exist.
        int i = (this.index + 1) % 20;
        this.index = i;
        DataPointAtTime[] dataPointAtTimeArr = this.samples;
        DataPointAtTime dataPointAtTime = dataPointAtTimeArr[i];
        // A slot object is allocated only on first use and then mutated in place.
        if (dataPointAtTime == null) {
            dataPointAtTime = new DataPointAtTime();
            dataPointAtTime.time = j;
            dataPointAtTime.dataPoint = f;
            dataPointAtTimeArr[i] = dataPointAtTime;
            return;
        }
        dataPointAtTime.time = j;
        dataPointAtTime.dataPoint = f;
    }

    public final float calculateVelocity(float f) {
        float f2 = 0.0f;
        // The maximum must be positive; it is the clamp bound at the end.
        if (!(f > 0.0f)) {
            Assertions.fail("maximumVelocity should be a positive value. You specified=" + f);
        }
        int i = this.index;
        DataPointAtTime[] dataPointAtTimeArr = this.samples;
        // An empty buffer leaves the result 0.
        DataPointAtTime dataPointAtTime2 = dataPointAtTimeArr[i];
        if (dataPointAtTime2 != null) {
            DataPointAtTime dataPointAtTime3 = dataPointAtTime2;
            int i2 = 0;
            boolean z;
            FittingMode fittingMode;
            float[] fArr;
            float[] fArr2;
            do {
                DataPointAtTime dataPointAtTime4 = dataPointAtTimeArr[i];
                z = this.differential;
                fittingMode = this.kind;
                fArr = this.values;
                fArr2 = this.weights;
                if (dataPointAtTime4 == null) {
                    break;
                }
                // Age of this sample relative to the newest one.
                float f3 = (float) (dataPointAtTime2.time - dataPointAtTime4.time);
                // Gap to the reference sample; on the first pass both are the newest, so the gap
                // is 0.
                float abs = (float) Math.abs(dataPointAtTime4.time - dataPointAtTime3.time);
                // For a non-differential axis not using Lsq2, the reference stays the newest
                // sample, so the gap measures distance from it. Otherwise the reference moves to
                // each sample, so the gap is between neighbours.
                dataPointAtTime3 = fittingMode != FittingMode.Lsq2 && !z ? dataPointAtTime2 : dataPointAtTime4;
                // Collection stops at a sample older than 100 or more than 40 from the reference.
                // Samples at t=100, 90 and 80 all pass, with ages 0, 10 and 20.
                if (f3 > 100.0f || abs > 40.0f) {
                    break;
                }
                fArr[i2] = dataPointAtTime4.dataPoint;
                fArr2[i2] = -f3;
                // Steps to the previous slot, wrapping 0 to 19.
                i = (i == 0 ? 20 : i) - 1;
            } while (++i2 < 20);
            // With too few samples the result stays 0.
            if (i2 >= this.sampleCount) {
                int ordinal = fittingMode.ordinal();
                float f4;
                if (ordinal == 0) {
                    f4 = 0.0f;
                    try {
                        float[] fArr3 = this.solution;
                        // Fits over the pairs (negative age, value). A solver
                        // IllegalArgumentException is caught, leaving the velocity at 0.
                        PolynomialSolver.solve(fArr2, fArr, i2, fArr3);
                        // The coefficient at index 1 of the solution is taken as the velocity.
                        f4 = fArr3[1];
                    } catch (IllegalArgumentException unused) {
                    }
                } else if (ordinal == 1) {
                    float f5 = 0.0f;
                    // Pairs are walked from the oldest gathered sample toward the newest.
                    float f6 = fArr2[i2 - 1];
                    for (int i3 = i2 - 1; i3 > 0; i3--) {
                        int i4 = i3 - 1;
                        float f7 = fArr2[i4];
                        float f8 = f6 - f7;
                        // Pairs with equal times are skipped, which avoids dividing by zero.
                        if (f6 != f7) {
                            // Non-differential: the slope is the value change over the time
                            // change. Differential: each newer sample's value is itself a delta.
                            float f9 = z ? -fArr[i4] : fArr[i3] - fArr[i4];
                            float f10 = f9 / f8;
                            // Adds the change in kinetic-energy-like terms between the pair's
                            // velocity and the velocity implied so far by f5.
                            f5 += Math.abs(f10) * (f10 - (Math.signum(f5) * ((float) Math.sqrt(Math.abs(f5) * 2))));
                            // The first, oldest pair counts half. Two samples, values 10 then 0 at
                            // ages 0 and -10, give a slope of 1, so f5 becomes 0.5, velocity
                            // sqrt(1) = 1, scaled to 1000.
                            if (i3 == i2 - 1) {
                                f5 *= 0.5f;
                            }
                        }
                        f6 = f7;
                    }
                    // Converts the accumulated energy back to a signed velocity.
                    f4 = Math.signum(f5) * ((float) Math.sqrt(2 * Math.abs(f5)));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                // Scales per-time-unit velocity by 1000, which gives per second if times are
                // milliseconds.
                f2 = f4 * 1000;
            }
        }
        // Zero and NaN both return 0.
        if (f2 == 0.0f || Float.isNaN(f2)) {
            return 0.0f;
        }
        // Clamps to plus or minus the maximum: 1500 with a maximum of 1000 returns 1000, and -1500
        // returns -1000.
        if (f2 > 0.0f) {
            return f2 > f ? f : f2;
        }
        return f2 < -f ? -f : f2;
    }
}
