/*
 * Runs the same mode-selected reductions as DoubleReducer, but over Interval values, keeping the
 * running interval in a public field that must be seeded before any input is added. Plain doubles
 * are wrapped as intervals and Number arguments are cast to Interval. Sums and products use
 * Interval arithmetic, while the extreme-value modes share one helper, clamp, which compares
 * magnitudes. doubleResult reports the center of the result, and scalarResult and getNumber return
 * the interval itself. Mode 5 finishes with a square root, and mode 8 maps a non-finite interval
 * to zero in every reader.
 */
package app.reduce;

import decimal.Interval;
import decimal.Scalar;

// Interval-valued reducer; the mode selects the same reductions as DoubleReducer.
public final class IntervalReducer implements Accumulator {
    /**
     * Selects the reduction; values outside 0 through 8 take the default branch.
     */
    public final int mode;
    /**
     * Null until reset or outside code assigns it; arithmetic and comparisons on it throw
     * NullPointerException while it is null.
     */
    public Interval current;

    public IntervalReducer(int mode) {
        this.mode = mode;
    }

    @Override
    public final void addValue(double value) {
        // The double becomes an Interval before dispatch, so the cases share the same arithmetic
        // that addNumber uses.
        Interval interval = new Interval(value);
        switch (mode) {
            case 0:
                current = current.add(interval);
                return;

            case 1:
                current = current.add(interval.multiply(interval));
                return;

            case 2:
                clamp(interval);
                return;

            case 3:
                clamp(interval);
                return;

            // Adds the input's magnitude as a plain double, so the running interval grows by a
            // scalar rather than by an interval.
            case 4:
                current = current.addDouble(interval.magnitude());
                return;

            // Squares the magnitude here and leaves the square root to the readers; a magnitude of
            // 3 adds 9.
            case 5: {
                double magnitude = interval.magnitude();
                current = current.addDouble(magnitude * magnitude);
                return;
            }

            case 6:
                current = current.multiply(interval);
                return;

            // Multiplies by the input interval times itself, so the running value stays a product
            // of squares.
            case 7:
                current = current.multiply(interval.multiply(interval));
                return;

            // The extreme-value modes 2, 3, 8 and default all pass the input to clamp, which
            // decides by mode what to keep.
            case 8:
                clamp(interval);
                return;

            default:
                clamp(interval);
        }
    }

    @Override
    public final void addNumber(Number value) {
        // A Number that is not an Interval throws ClassCastException here; the cases then do the
        // same as addValue.
        Interval interval = (Interval) value;
        switch (mode) {
            case 0:
                current = current.add(interval);
                return;

            case 1:
                current = current.add(interval.multiply(interval));
                return;

            case 2:
                clamp(interval);
                return;

            case 3:
                clamp(interval);
                return;

            case 4:
                current = current.addDouble(interval.magnitude());
                return;

            case 5: {
                double magnitude = interval.magnitude();
                current = current.addDouble(magnitude * magnitude);
                return;
            }

            case 6:
                current = current.multiply(interval);
                return;

            case 7:
                current = current.multiply(interval.multiply(interval));
                return;

            case 8:
                clamp(interval);
                return;

            default:
                clamp(interval);
        }
    }

    // Combines a partial result; modes 1 and 7 take it as already squared.
    @Override
    public final void merge(Number value) {
        // Only modes 1 and 7 differ from addNumber: they add or multiply the partial as it stands,
        // because squaring it again would square values that are already squares. Mode 5 still
        // squares the partial's magnitude, as it does for a fresh input.
        Interval interval = (Interval) value;
        switch (mode) {
            case 0:
                current = current.add(interval);
                return;

            case 1:
                current = current.add(interval);
                return;

            case 2:
                clamp(interval);
                return;

            case 3:
                clamp(interval);
                return;

            case 4:
                current = current.addDouble(interval.magnitude());
                return;

            case 5: {
                double magnitude = interval.magnitude();
                current = current.addDouble(magnitude * magnitude);
                return;
            }

            case 6:
                current = current.multiply(interval);
                return;

            case 7:
                current = current.multiply(interval);
                return;

            case 8:
                clamp(interval);
                return;

            default:
                clamp(interval);
        }
    }

    @Override
    public final Accumulator reset() {
        // Seeds each mode: zero for the sums and both maxima, one for the products, and
        // Interval.INFINITY for the minima. It returns this so the call can be chained.
        switch (mode) {
            case 0:
                current = Interval.ZERO;
                return this;

            case 1:
                current = Interval.ZERO;
                return this;

            case 2:
                current = Interval.ZERO;
                return this;

            case 3:
                current = Interval.ZERO;
                return this;

            case 4:
                current = Interval.ZERO;
                return this;

            case 5:
                current = Interval.ZERO;
                return this;

            case 6:
                current = Interval.ONE;
                return this;

            case 7:
                current = Interval.ONE;
                return this;

            case 8:
                current = Interval.INFINITY;
                return this;

            default:
                current = Interval.INFINITY;
                return this;
        }
    }

    /**
     * Keeps the extreme interval by magnitude. Mode 2 takes an interval built from the input's
     * magnitude whenever the current magnitude is not at least as large, so a NaN comparison also
     * lets it win. Mode 3 keeps whichever of the current interval and the input has the larger
     * magnitude, and the current one on ties. Mode 8 skips negligible inputs and otherwise keeps
     * the smaller of the two. The default branch keeps the interval with the smaller magnitude,
     * and the current one on ties.
     */
    public void clamp(Interval i) {
        switch (mode) {
            case 2: {
                Interval subject = current;
                double limit = i.magnitude();
                Interval bound = new Interval(limit);
                current = !(subject.magnitude() >= bound.magnitude()) ? bound : subject;
                return;
            }

            case 3:
                Interval subject3 = current;
                current = subject3.magnitude() >= i.magnitude() ? subject3 : i;
                return;

            case 8:
                if (!Interval.isNegligible(i)) {
                    Interval subject2 = current;
                    double limit = i.magnitude();
                    Interval bound = new Interval(limit);
                    current = !(subject2.magnitude() <= bound.magnitude()) ? bound : subject2;
                }
                return;

            default:
                Interval subject = current;
                current = subject.magnitude() <= i.magnitude() ? subject : i;
                return;
        }
    }

    @Override
    public final double doubleResult() {
        Interval whole;
        Interval i;
        // Reports the interval's center. Mode 5 first takes the square root of the accumulated
        // magnitude. Mode 8 and the default branch fall back to Interval.ZERO when the center or
        // the radius is infinite.
        switch (mode) {
            case 0:
                i = current;
                return i.center;

            case 1:
                i = current;
                return i.center;

            case 2:
                i = current;
                return i.center;

            case 3:
                i = current;
                return i.center;

            case 4:
                i = current;
                return i.center;

            case 5:
                double distance = Math.sqrt(current.magnitude());
                i = new Interval(distance);
                return i.center;

            case 6:
                i = current;
                return i.center;

            case 7:
                i = current;
                return i.center;

            case 8:
                Interval subject2 = current;
                whole = !Double.isInfinite(subject2.center) && !Double.isInfinite(subject2.radius) ? current : Interval.ZERO;
                return whole.center;

            default:
                Interval subject = current;
                whole = !Double.isInfinite(subject.center) && !Double.isInfinite(subject.radius) ? current : Interval.ZERO;
                return whole.center;
        }
    }

    @Override
    public final Scalar scalarResult() {
        // Returns the running interval itself, not a copy. Mode 5 wraps the square root of its
        // magnitude in a new interval, and mode 8 and the default branch swap a non-finite
        // interval for Interval.ZERO.
        switch (mode) {
            case 0:
                return current;

            case 1:
                return current;

            case 2:
                return current;

            case 3:
                return current;

            case 4:
                return current;

            case 5:
                double distance = Math.sqrt(current.magnitude());
                return new Interval(distance);

            case 6:
                return current;

            case 7:
                return current;

            case 8:
                Interval i2 = current;
                return !Double.isInfinite(i2.center) && !Double.isInfinite(i2.radius) ? current : Interval.ZERO;

            default:
                Interval i = current;
                return !Double.isInfinite(i.center) && !Double.isInfinite(i.radius) ? current : Interval.ZERO;
        }
    }

    @Override
    public final Number getNumber() {
        // Gives the same results as scalarResult, except that the default branch returns the
        // running interval unchanged even when it is still infinite.
        switch (mode) {
            case 0:
                return current;

            case 1:
                return current;

            case 2:
                return current;

            case 3:
                return current;

            case 4:
                return current;

            case 5:
                double distance = Math.sqrt(current.magnitude());
                return new Interval(distance);

            case 6:
                return current;

            case 7:
                return current;

            case 8:
                Interval i2 = current;
                return !Double.isInfinite(i2.center) && !Double.isInfinite(i2.radius) ? current : Interval.ZERO;

            default:
                Interval i = current;
                return i;
        }
    }
}
