/*
 * Declares the arithmetic, sign, comparison and conversion operations of a numeric value, and
 * Fraction overrides each one. Because Comparable is raw, compareTo takes a plain Object.
 */
package decimal;

import app.numeric.RoundingFormat;
import java.math.BigDecimal;

public interface Scalar extends Comparable{
    public Scalar negate();
    public Scalar add(Number n);
    public Scalar divide(Number n);
    public Scalar multiply(Number n);
    public Scalar divideByDouble(double value);
    public Scalar conjugate();
    public boolean isAbsolute();
    public double abs();
    public Scalar sign();
    public boolean approxEquals(double value);
    public Number getNumber();
    public BigDecimal toBigDecimal();
    public String format(RoundingFormat format);
}
