/*
 * Folds a stream of doubles into one running value whose meaning is fixed by the integer mode
 * given at construction, and every method dispatches on that mode. The field must first hold the
 * identity of the chosen reduction, which reset assigns. Callers then feed inputs through addValue
 * or addNumber, combine partial results from other reducers with merge, and read the outcome from
 * doubleResult, scalarResult or getNumber. The field holds raw state, so the square root for mode
 * 5 and the mapping of a leftover infinity to zero for the minimum modes happen only in the
 * readers.
 */
package app.reduce;

import decimal.DoubleNumber;
import decimal.Scalar;

// Reduces doubles; the mode selects sum, sum of squares, largest magnitude,
// maximum, sum of magnitudes, root of the sum of squares, product, product
// of squares, smallest magnitude not below the tolerance, or minimum.
public final class DoubleReducer implements Accumulator {
    /**
     * Selects the reduction; any value other than 0 through 8 falls to the default branch, a
     * signed minimum.
     */
    public final int mode;
    /**
     * Running state, public so other code can seed it directly; no synchronization guards it.
     */
    public double value;

    public DoubleReducer(int mode) {
        this.mode = mode;
    }

    @Override
    public final void addValue(double v) {
        // Each case folds v into value in place. Modes 1 and 5 store the same sum of squares, so
        // inputs 3 and 4 from zero give 25, and they differ only when the result is read.
        switch (mode) {
            case 0:
                this.value += v;
                return;

            case 1:
                this.value = v * v + this.value;
                return;

            // Largest magnitude: from zero, inputs -7 and 4 leave 7.
            case 2:
                this.value = Math.max(this.value, Math.abs(v));
                return;

            // Signed maximum: starting from the negative infinity that reset assigns, the first
            // input always replaces it.
            case 3:
                this.value = Math.max(this.value, v);
                return;

            // Sum of magnitudes: from zero, inputs -2 and 3 give 5.
            case 4:
                double previous = this.value;
                this.value = Math.abs(v) + previous;
                return;

            case 5:
                this.value = v * v + this.value;
                return;

            // Product starting from one; a single zero input keeps the result at zero for the rest
            // of the run.
            case 6:
                this.value *= v;
                return;

            // Multiplies by the square of the input, so inputs 2 and -3 starting from one give 36.
            case 7:
                this.value = v * v * this.value;
                return;

            // Magnitudes below the tolerance are skipped, so near-zero inputs never win the
            // minimum; if every input is skipped, value stays at the positive infinity that reset
            // assigns.
            case 8:
                double magnitude = Math.abs(v);
                if (magnitude >= math.DoubleConstants.TOLERANCE) {
                    this.value = Math.min(this.value, magnitude);
                }
                return;

            // Mode 9 and any other mode: signed minimum, so -5 wins over 2.
            default:
                this.value = Math.min(this.value, v);
        }
    }

    @Override
    public final void addNumber(Number value) {
        // Every case unboxes through a Double cast, so a Number of another boxed type such as
        // Integer throws ClassCastException, and null throws NullPointerException on unboxing.
        switch (mode) {
            case 0:
                addValue((Double) value);
                return;

            case 1:
                addValue((Double) value);
                return;

            case 2:
                addValue((Double) value);
                return;

            case 3:
                addValue((Double) value);
                return;

            case 4:
                addValue((Double) value);
                return;

            case 5:
                addValue((Double) value);
                return;

            case 6:
                addValue((Double) value);
                return;

            case 7:
                addValue((Double) value);
                return;

            case 8:
                addValue((Double) value);
                return;

            default:
                addValue((Double) value);
        }
    }

    // Combines a partial result; modes 1 and 7 take it as already squared.
    @Override
    public final void merge(Number value) {
        // Most modes pass the partial through addValue as if it were one more input. For modes 1
        // and 7 that would square it a second time, so they add or multiply it directly; a partial
        // sum of squares of 25 is added as 25, not 625.
        switch (mode) {
            case 0:
                addValue((Double) value);
                return;

            case 1:
                double v = (Double) value;
                double previous = this.value;
                this.value = v + previous;
                return;

            case 2:
                addValue((Double) value);
                return;

            case 3:
                addValue((Double) value);
                return;

            case 4:
                addValue((Double) value);
                return;

            case 5:
                addValue((Double) value);
                return;

            case 6:
                addValue((Double) value);
                return;

            case 7:
                double factor = (Double) value;
                double product = this.value;
                this.value = factor * product;
                return;

            case 8:
                addValue((Double) value);
                return;

            default:
                addValue((Double) value);
        }
    }

    @Override
    public final Accumulator reset() {
        // Assigns each reduction's identity: zero for the sums and the magnitude maximum, negative
        // infinity for the signed maximum, one for the products and positive infinity for the
        // minima. It returns this so the call can be chained.
        switch (mode) {
            case 0:
                this.value = math.DoubleConstants.ZERO;
                return this;

            case 1:
                this.value = math.DoubleConstants.ZERO;
                return this;

            case 2:
                this.value = math.DoubleConstants.ZERO;
                return this;

            case 3:
                this.value = Double.NEGATIVE_INFINITY;
                return this;

            case 4:
                this.value = math.DoubleConstants.ZERO;
                return this;

            case 5:
                this.value = math.DoubleConstants.ZERO;
                return this;

            case 6:
                this.value = math.DoubleConstants.ONE;
                return this;

            case 7:
                this.value = math.DoubleConstants.ONE;
                return this;

            case 8:
                this.value = Double.POSITIVE_INFINITY;
                return this;

            default:
                this.value = Double.POSITIVE_INFINITY;
                return this;
        }
    }

    @Override
    public final double doubleResult() {
        double rms;
        // Mode 5 takes the square root of the stored sum of squares, so inputs 3 and 4 read as 5.
        // Mode 8 and the default branch turn a still-infinite value, such as the one reset leaves
        // when nothing was accepted, into zero.
        switch (mode) {
            case 0:
                return value;

            case 1:
                return value;

            case 2:
                return value;

            case 3:
                return value;

            case 4:
                return value;

            case 5:
                rms = Math.sqrt(value);
                return rms;

            case 6:
                return value;

            case 7:
                return value;

            case 8:
                rms = Double.isInfinite(value) ? math.DoubleConstants.ZERO : value;
                return rms;

            default:
                rms = Double.isInfinite(value) ? math.DoubleConstants.ZERO : value;
                return rms;
        }
    }

    @Override
    public final Scalar scalarResult() {
        Scalar number;
        // Wraps the same number that doubleResult yields in a DoubleNumber; mode 8 and the default
        // branch call doubleResult to reuse its infinity handling.
        switch (mode) {
            case 0:
                number = new DoubleNumber(value);
                return number;

            case 1:
                number = new DoubleNumber(value);
                return number;

            case 2:
                number = new DoubleNumber(value);
                return number;

            case 3:
                number = new DoubleNumber(value);
                return number;

            case 4:
                number = new DoubleNumber(value);
                return number;

            case 5:
                double rms = Math.sqrt(value);
                number = new DoubleNumber(rms);
                return number;

            case 6:
                number = new DoubleNumber(value);
                return number;

            case 7:
                number = new DoubleNumber(value);
                return number;

            case 8:
                double result = doubleResult();
                return new DoubleNumber(result);

            default:
                double finite = doubleResult();
                return new DoubleNumber(finite);
        }
    }

    @Override
    public final Number getNumber() {
        Number number;
        // Boxes the value as a Double. Mode 5 applies the square root and mode 8 reuses
        // doubleResult, but the default branch returns the raw minimum, so with no input it gives
        // positive infinity rather than the zero that doubleResult gives.
        switch (mode) {
            case 0:
                number = value;
                return number;

            case 1:
                number = value;
                return number;

            case 2:
                number = value;
                return number;

            case 3:
                number = value;
                return number;

            case 4:
                number = value;
                return number;

            case 5:
                number = Math.sqrt(value);
                return number;

            case 6:
                number = value;
                return number;

            case 7:
                number = value;
                return number;

            case 8:
                number = doubleResult();
                return number;

            default:
                number = value;
                return number;
        }
    }
}
