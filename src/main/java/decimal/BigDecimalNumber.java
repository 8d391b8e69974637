/*
 * Scalar wrapping a BigDecimal. Each arithmetic operation returns a new BigDecimalNumber, and
 * division is rounded through decimal128Context. Approximate checks and abs narrow the value to
 * double first. Operand methods take a raw BigDecimal, not a Scalar, and cast it directly.
 */
package decimal;

import app.loyalty.MultiHelper;
import app.numeric.RoundingFormat;
import sign.SignOperations;
import app.ui2.ProductPriceRow;
import math.BigDecimalConstants;

import java.math.BigDecimal;

public final class BigDecimalNumber extends NumericConstants {

	public static final MultiHelper cache = new MultiHelper(20);

	public static final BigDecimalNumber one = new BigDecimalNumber(BigDecimalConstants.ONE);
	public static final BigDecimalNumber zero = new BigDecimalNumber();

	public final BigDecimal value;

	public BigDecimalNumber()
	{
		this.value = BigDecimalConstants.ZERO;
	}

	public BigDecimalNumber(final Double number)
	{
		this.value = ProductPriceRow.toBigDecimal(number);
	}

	public BigDecimalNumber(final BigDecimal value)
	{
		this.value = value;
	}

	public static boolean isApproxEqual(final double toCompare,
										final BigDecimal value) {
		// Zero of any scale, such as 0.00, is compared against 0.0 directly; any other value is
		// first narrowed to double.
		if (value.signum() == 0) {
			return decimal128Context.isApproximatelyEqual(toCompare, 0.0);
		}
		final double d2 = value.doubleValue();
		return decimal128Context.isApproximatelyEqual(toCompare, d2);
	}

	@Override
	public final Scalar add(final Number other) {
		// The argument must itself be a BigDecimal, not a BigDecimalNumber, or the cast throws
		// ClassCastException; compareTo, divide and multiply follow the same rule.
		return new BigDecimalNumber(value.add((BigDecimal)other));
	}

	@Override
	public final int compareTo(final Object other) {
		return value.compareTo((BigDecimal)other);
	}

	@Override
	public final Scalar conjugate() {
		return this;
	}

	@Override
	public final Scalar divide(final Number divisor) {
		// The quotient is rounded by decimal128Context.context rather than computed exactly; a
		// zero divisor throws ArithmeticException.
		return new BigDecimalNumber(value.divide((BigDecimal) divisor, decimal128Context.context));
	}

	@Override
	public final double doubleValue() {
		return value.doubleValue();
	}

	@Override
	public final boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof Scalar)) {
			return false;
		}
		// Any Scalar is compared through its BigDecimal form, and BigDecimal.equals counts scale,
		// so 2.0 and 2.00 are unequal; hashCode below uses the same scale-sensitive hash.
		final BigDecimal other = ((Scalar) obj).toBigDecimal();
		if (value == null) {
			if (other != null) {
				return false;
			}
		} else if (!value.equals(other)) {
			return false;
		}
		return true;
	}

	@Override
	public final float floatValue() {
		return value.floatValue();
	}

	@Override
	public final Scalar divideByDouble(final double other) {
		// new BigDecimal(double) keeps the exact binary expansion, so 0.1 becomes
		// 0.1000000000000000055511151231257827... before the division.
		final BigDecimal rightHandOperand = new BigDecimal(other);
		return new BigDecimalNumber(value.divide(rightHandOperand, decimal128Context.context));
	}

	@Override
	public final Number getNumber() {
		return value;
	}

	@Override
	public final boolean approxEquals(final double other) {
		return decimal128Context.isApproximatelyEqual(other, value.doubleValue());
	}

	@Override
	public final int hashCode() {
		final int prime = 31;
		int result = 1;
		result =
				prime * result
						+ ((value == null) ? 0 : value.hashCode());
		return result;
	}

	@Override
	public final String format(RoundingFormat formatter)
	{
		return formatter.roundDecimal(value).toString();
	}

	@Override
	public final int intValue()
	{
		// The conversion is exact: 2.00 gives 2, but 2.5 or a value beyond int range throws
		// ArithmeticException; longValue behaves the same way for long.
		return value.intValueExact();
	}

	@Override
	public final boolean isAbsolute()
	{
		// Zero counts as absolute, so zero and positive values return true.
		return value.signum() >= 0;
	}

	@Override
	public final Scalar sign() {
		// SignOperations.SIGN must return a BigDecimal for this cast to succeed.
		return new BigDecimalNumber((BigDecimal) SignOperations.SIGN.apply(value));
	}

	@Override
	public final double abs()
	{
		// The value is narrowed to double before the magnitude is taken, so digits beyond double
		// precision are lost.
		return Math.abs(value.doubleValue());
	}

	@Override
	public final long longValue()
	{
		return value.longValueExact();
	}

	@Override
	public final Scalar multiply(final Number multiplicand) {
		return new BigDecimalNumber(value.multiply((BigDecimal) multiplicand));
	}

	@Override
	public final Scalar negate() {
		return new BigDecimalNumber(value.negate());
	}

	@Override
	public final BigDecimal toBigDecimal() {
		return value;
	}

	@Override
	public final String toString() {
		return value.toString();
	}
}
