package app.numeric;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.Format;
import java.text.NumberFormat;

import formatting.NumberFormats;

import function.MathFunctions;

import math.DecimalConstants;
import math.DoubleConstants;

import org.ojalgo.ProgrammingError;

/**
 * Rounding settings made of a precision and a scale. Rounds doubles and
 * {@link BigDecimal}s, and compares doubles approximately.
 */
@SuppressWarnings("unused")
public final class RoundingFormat extends ScalarNumber {

	public static final MathContext DEFAULT_CONTEXT = MathContext.DECIMAL64;

	public final MathContext context;
	public final int scale;
	public final double relativeEpsilon;
	public final double zeroThreshold;
	/**
	 * Multiplier that roundDouble uses to keep scale decimals; one when scale is
	 * Integer.MIN_VALUE.
	 */
	public final double scaleFactor;

	/**
	 * @param format     The (decimal) formatting of your number
	 * @param precision  Number of digits (not decimals)
	 * @param scale      Number of decimals (not digits)
	 * @param ctxtRounds How should the intermediate calculation be rounded?
	 */
	public RoundingFormat(
			final NumberFormat format,
			final int precision,
			final int scale,
			final RoundingMode ctxtRounds) {
		super();

		// A null format throws before any field is set.
		ProgrammingError.throwIfNull(format);

		// The clone is not kept.
		@SuppressWarnings("unused") final Format formatter = (Format) format.clone();

		// Precision 0 means unlimited digits; a negative precision or a null rounding mode makes
		// MathContext throw.
		this.context = new MathContext(precision, ctxtRounds);

		// BASE to the power (1 - precision), never below LIMIT; precision of zero or less uses
		// LIMIT.
		if (precision > 0)
			this.relativeEpsilon = Math.max(DoubleConstants.LIMIT, Math.pow(DoubleConstants.BASE, 1 - precision));
		else
			this.relativeEpsilon = DoubleConstants.LIMIT;

		this.scale = scale;

		// Integer.MIN_VALUE means no scale; it is excluded here because negating it would
		// overflow.
		if (scale > Integer.MIN_VALUE) {
			this.zeroThreshold =
					Math.max(Double.MIN_NORMAL, DoubleConstants.MIN_VALUE * Math.pow(DoubleConstants.BASE, -scale));
			double tmpFct = DoubleConstants.ONE;
			int scl = scale;
			// A negative scale divides by BASE to the power of the scale's magnitude, so rounding
			// lands on multiples of that power.
			if (scl < 0) {
				double divisor = DoubleConstants.ONE;
				scl = -scl;
				if (scl < 0) {
					divisor /= MathFunctions.POWER.apply(-scl, DoubleConstants.BASE);
				} else {
					for (int i = 0; i < scl; i++) {
						divisor *= DoubleConstants.BASE;
					}
				}
				tmpFct = tmpFct / divisor;
			} else {
				while (scl > 0) {
					tmpFct *= DoubleConstants.BASE;
					scl--;
				}
			}
			this.scaleFactor = tmpFct;
		} else {
			this.zeroThreshold = Double.MIN_NORMAL;
			this.scaleFactor = DoubleConstants.ONE;
		}
	}

	/**
	 * @return A general purpose format with the precision and rounding of
	 * {@link MathContext#DECIMAL64} and a scale of 6.
	 */
	public static RoundingFormat ofDefault() {
		final RoundingMode ctxtRounds = DEFAULT_CONTEXT.getRoundingMode();
		final int precision = DEFAULT_CONTEXT.getPrecision();
		// DECIMAL64 gives 16 digits with HALF_EVEN rounding.
		return new RoundingFormat(NumberFormats.create(2), precision, 6, ctxtRounds);
	}

	public static boolean isWithinTolerance(final double aNumber, final double tolerance) {
		return Math.abs(aNumber) <= tolerance;
	}

	public double roundDouble(final double value) {
		// rint rounds halves to even: with scaleFactor 100, 0.125 becomes 12.5, then 12, then
		// 0.12.
		final double clipped = Math.rint(value * scaleFactor);
		return clipped / scaleFactor;
	}

	public BigDecimal roundDecimal(BigDecimal value) {
		final MathContext mathContext = context;
		// Precision rounding runs first, then scale rounding with the same mode.
		if (mathContext.getPrecision() > 0)
			value = value.plus(mathContext); // Round
		if (this.scale > Integer.MIN_VALUE)
			value = value.setScale(scale, mathContext.getRoundingMode());
		// Any zero result, whatever its scale, is replaced by the shared ZERO constant.
		return value.signum() == 0 ? DecimalConstants.ZERO : value;
	}

	/**
	 * Near zero both values must be within the zero threshold; otherwise
	 * their ratio is checked against the relative epsilon.
	 */
	public boolean isApproximatelyEqual(final double expected, final double actual) {
		final double zeroTol = this.zeroThreshold;
		// A near-zero expected value decides on actual alone, so the ratio below never divides by
		// a tiny number.
		if (isWithinTolerance(expected, zeroTol)) {
			return isWithinTolerance(actual, zeroTol);
		} else {
			return isWithinTolerance(DoubleConstants.ONE - actual / expected, relativeEpsilon);
		}
	}

	/**
	 * @param obj Compares based on {@link MathContext} and scale.
	 * @return True if the two represents equivalent round formatting.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof RoundingFormat))
			return false;
		final RoundingFormat other = (RoundingFormat) obj;
		final MathContext otherCntxt = other.context;
		MathContext thisCntxt = this.context;
		if (!(thisCntxt == null ? otherCntxt == null : thisCntxt.equals(otherCntxt)))
			return false;
		final int otherScale = other.scale;
		final int thisScale = this.scale;
		if (thisScale != otherScale)
			return false;
		return true;
	}

	/**
	 * @return An implementation consistent with
	 * {@link #equals(java.lang.Object)}.
	 */
	@Override
	public int hashCode() {

		int result = 1;

		MathContext hashTemp = this.context;
		result = 31 * result + (hashTemp == null ? 0 : hashTemp.hashCode());
		result = 31 * result + this.scale;

		return result;
	}

	@Override
	public String toString() {

		StringBuilder retVal = new StringBuilder();

		retVal.append(RoundingFormat.class.getSimpleName());
		retVal.append(' ');
		// For ofDefault this yields "RoundingFormat 16:6 HALF_EVEN".
		retVal.append(this.context.getPrecision());
		retVal.append(':');
		retVal.append(Integer.toString(this.scale));
		retVal.append(' ');
		retVal.append(this.context.getRoundingMode().toString());

		return retVal.toString();
	}
}
