/*
 * Shared base for the numeric Scalar types. It holds two RoundingFormat settings built from the
 * DECIMAL128 (34 digits) and DECIMAL64 (16 digits) precisions and rounding modes, both using
 * PaymentUtilsKt.getNumberFormat(2).
 */
package decimal;

import java.math.MathContext;

import app.numeric.RoundingFormat;
import app.fetch2.PaymentUtilsKt;

public abstract class NumericConstants extends Number implements Scalar
{
	public static final RoundingFormat decimal128Context = new RoundingFormat(PaymentUtilsKt.getNumberFormat(2), MathContext.DECIMAL128.getPrecision(), Integer.MIN_VALUE, MathContext.DECIMAL128.getRoundingMode());
	public static final RoundingFormat decimal64Context = new RoundingFormat(PaymentUtilsKt.getNumberFormat(2), MathContext.DECIMAL64.getPrecision(), Integer.MIN_VALUE, MathContext.DECIMAL64.getRoundingMode());
}
