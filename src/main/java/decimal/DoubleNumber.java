/*
 * Scalar wrapping a primitive double. Arithmetic returns new DoubleNumber instances using plain
 * IEEE 754 operations. Approximate comparison, the positivity test and BigDecimal conversion go
 * through decimal64Context, inherited from the parent class.
 */
package decimal;

import app.diagnostics2.FlagSource;
import app.numeric.RoundingFormat;
import math.DoubleConstants;

import java.math.BigDecimal;

public final class DoubleNumber extends NumericConstants {
	public static final FlagSource cache = new FlagSource(20);

	public static final DoubleNumber one;
	public static final DoubleNumber zero;

	static
	{
		new DoubleNumber(Double.NaN);
		new DoubleNumber(Double.NEGATIVE_INFINITY);
		one = new DoubleNumber(DoubleConstants.ONE);
		new DoubleNumber(Double.POSITIVE_INFINITY);
		zero = new DoubleNumber(DoubleConstants.ZERO);
	}

	public final double value;

	public DoubleNumber(final double initialValue)
	{
		this.value = initialValue;
	}

	@Override
	public final Scalar add(final Number other) {
		// The operand must be a Double: an Integer throws ClassCastException, and null throws
		// NullPointerException on unboxing. compareTo, divide and multiply share this rule.
		return new DoubleNumber((Double)other + value);
	}

	@Override
	public final int compareTo(final Object other) {
		return Double.compare(value, (Double)other);
	}

	@Override
	public final Scalar conjugate() {
		return this;
	}

	@Override
	public final Scalar divide(final Number divisor) {
		// Division never throws: 1.0/0.0 gives Infinity and 0.0/0.0 gives NaN.
		return new DoubleNumber(value / (Double)divisor);
	}


	@Override
	public final double doubleValue() {
		return value;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof Number)) {
			return false;
		}
		// Any Number matches by its double bits, so new DoubleNumber(1.0) equals Integer 1. NaN
		// equals NaN, while 0.0 and -0.0 differ, in line with hashCode.
		final double rightValue = ((Number) obj).doubleValue();
		return Double.doubleToLongBits(value) == Double.doubleToLongBits(rightValue);
	}

	@Override
	public final float floatValue() {
		return (float) value;
	}

	@Override
	public final Scalar divideByDouble(final double other) {
		return new DoubleNumber(value / other);
	}

	@Override
	public final Number getNumber() {
		return value;
	}

	@Override
	public final boolean approxEquals(final double other) {
		return decimal64Context.isApproximatelyEqual(other, value);
	}

	@Override
	public final int hashCode() {
		final int prime = 31;
		int result = 1;
		// The 64 bits are folded into an int the way Double.hashCode does it, then the 31-based
		// formula is applied.
		final long toHash = Double.doubleToLongBits(value);
		result =
				prime * result
						+ (int) (toHash ^ (toHash >>> 32));
		return result;
	}

	@Override
	public final String format(RoundingFormat formatter)
	{
		// This goes through toBigDecimal, so NaN or an infinity throws NumberFormatException here.
		return formatter.roundDecimal(toBigDecimal()).toString();
	}

	@Override
	public final int intValue()
	{
		// The cast truncates toward zero, so 2.9 gives 2; NaN maps to 0, and out-of-range values
		// clamp to the int limits. longValue does the same for long.
		return (int) value;
	}

	@Override
	public final boolean isAbsolute()
	{
		// -0.0 >= 0.0 holds, so negative zero counts as absolute; NaN does not.
		return value >= DoubleConstants.ZERO;
	}

	@Override
	public final Scalar sign() {
		// Math.signum returns -1.0, 0.0 or 1.0, and passes NaN and signed zeros through unchanged.
		return new DoubleNumber(Math.signum(value));
	}

	@Override
	public final double abs()
	{
		return Math.abs(value);
	}

	public static boolean isPositive(final double value)
	{
		// The value must be strictly above zero, and any value that isWithinTolerance places
		// within decimal64Context.zeroThreshold is also rejected; NaN fails the first test.
		return value > DoubleConstants.ZERO && !RoundingFormat.isWithinTolerance(value, decimal64Context.zeroThreshold);
	}

	@Override
	public final long longValue()
	{
		return (long) value;
	}

	@Override
	public final Scalar multiply(final Number other) {
		return new DoubleNumber((Double) other * value);
	}

	@Override
	public final Scalar negate() {
		return new DoubleNumber(-value);
	}

	@Override
	public final BigDecimal toBigDecimal() {
		// The exact binary value is rounded to the precision of the MathContext in
		// decimal64Context.context.
		return new BigDecimal(value, decimal64Context.context);
	}

	@Override
	public final String toString() {
		return Double.toString(value);
	}
}
