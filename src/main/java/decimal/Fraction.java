/*
 * Holds an exact rational number as two BigIntegers and does arithmetic on it. Constructors keep
 * the denominator non-negative. The decimal constructor and the general arithmetic paths reduce by
 * the gcd, while the shortcut paths and the two-argument constructor keep terms as given.
 * Comparison and the primitive conversions go through toBigDecimal, which divides once and caches
 * the quotient in cachedDecimal. The Scalar operations cast their Number argument to Fraction, so
 * any other Number throws ClassCastException.
 */
package decimal;

import app.numeric.RoundingFormat;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import math.DoubleConstants;

public final class Fraction
extends NumericConstants {

    public final static Fraction INFINITY     = new Fraction(BigInteger.ONE,BigInteger.ZERO);
    public final static Fraction ONE          = new Fraction(BigInteger.ONE,BigInteger.ONE);
    public final static Fraction ZERO         = new Fraction(BigInteger.ZERO,BigInteger.ONE);

    /**
     * Besides an exact zero over a nonzero denominator, any value whose double approxEquals
     * DoubleConstants.ZERO also counts, so tiny nonzero fractions are treated as zero here.
     */
    public static boolean isZero(final Fraction d) {
        return (d.numerator.signum() == 0 && d.denominator.signum() != 0) || d.approxEquals(DoubleConstants.ZERO);
    }
    public static String describe(final Fraction e) {
        return "("+e.numerator+" / "+e.denominator+")";
    }
    /**
     * Null until toBigDecimal first runs; equals and hashCode ignore it.
     */
    public transient BigDecimal cachedDecimal   = null;
    public final BigInteger   denominator;

    public final BigInteger    numerator;

    /**
     * A negative scale folds the power of ten into the numerator, e.g. 12E+3 (unscaled 12, scale
     * -3) becomes 12000/1. Otherwise 10^scale becomes the denominator and the gcd reduces both
     * terms, e.g. 1.50 gives 150/100, gcd 50, so 3/2. Zero reduces to 0/1.
     */
    public Fraction(final BigDecimal startNumber) {
       final int fractionalLength = startNumber.scale();
        if(fractionalLength < 0) {
            final BigInteger denominator = BigInteger.TEN.pow(-fractionalLength);
            this.numerator = startNumber.unscaledValue().multiply(denominator);
            this.denominator = BigInteger.ONE;
        }  else {
            final BigInteger numerator = startNumber.unscaledValue();
            final BigInteger denominator = BigInteger.TEN.pow(fractionalLength);
            final BigInteger gcd = numerator.gcd(denominator);
            // BigInteger.compareTo returns 1 only when the gcd exceeds one.
            if(gcd.compareTo(BigInteger.ONE) == 1) {
                this.numerator=numerator.divide(gcd);
                this.denominator= denominator.divide(gcd);
            } else {
                this.numerator = numerator;
                this.denominator = denominator;
            }
       }
    }

    /**
     * Moves a negative sign onto the numerator without reducing, e.g. (3, -6) becomes (-3, 6); a
     * zero denominator is accepted.
     */
    public Fraction(final BigInteger n, final BigInteger d) {
        if(d.signum() >= 0){
            numerator   = n;
            denominator = d;
        } else {
            numerator   = n.negate();
            denominator = d.negate();
        }
    }

    /**
     * DECIMAL64 first rounds to 16 significant digits, so 0.1 becomes 0.1000000000000000 and then
     * reduces to 1/10.
     */
    public Fraction(final double value) {
        this(new BigDecimal(value,MathContext.DECIMAL64));
    }
    public final Fraction plus(final Fraction fractionParam) {
        final BigInteger dd = fractionParam.denominator;
        final BigInteger nd = fractionParam.numerator;
        final BigInteger nn = numerator;
        final BigInteger dn = denominator;
        // Equal denominators skip reduction, so 1/4 + 1/4 gives 2/4.
        if(dn.equals(dd)) {
            return new Fraction(nn.add(nd),dn);
        }
        // Cross-multiplied: 1/6 + 1/3 gives 9 over 18, which gcd 9 reduces to 1/2.
        final BigInteger numerator = (nn.multiply(dd)).add(nd.multiply(dn));
        final BigInteger denominator = dn.multiply(dd);
        final BigInteger gcd = numerator.gcd(denominator);
        if(gcd.compareTo(BigInteger.ONE) == 1) {
            return new Fraction(numerator.divide(gcd),denominator.divide(gcd));
        } else {
            return new Fraction(numerator,denominator);
        }

    }
    @Override
    public final Scalar add(final Number n) {
        return this.plus((Fraction)n);
    }
    @Override
    public final int compareTo(Object o) {
        return compareValue((Fraction) o);
    }
    /**
     * Compares rounded decimal quotients, so values that agree to decimal128Context precision
     * compare as 0, and 1/2 against 2/4 gives 0 even though equals is false.
     */
    public final int compareValue(final Fraction other) {
        return toBigDecimal().compareTo(other.toBigDecimal());
    }
    @Override
    public final Scalar conjugate() {
        return this;
    }

    @Override
    public final Scalar divide(final Number n) {
        return dividedBy((Fraction)n);
    }
    @Override
    public final Scalar divideByDouble(final double value) {
        return dividedBy(new Fraction(value));
    }
    public final Fraction dividedBy(final Fraction fractionParam) {
        final BigInteger nd = fractionParam.numerator;
        final BigInteger dd = fractionParam.denominator;

        final BigInteger nn = numerator;
        final BigInteger dn = denominator;

        // Shortcuts that skip the gcd: equal numerators leave dd/dn, e.g. 3/4 ÷ 3/5 = 5/4; equal
        // denominators leave nn/nd, e.g. 3/7 ÷ 2/7 = 3/2.
        if(nn.equals(nd)) {
            return new Fraction(dd,dn);
        } else if (dn.equals(dd)) {
            return new Fraction(nn,nd);
        }
        // Multiplies by the reciprocal: 1/2 ÷ -1/3 gives 3 over -2, which the constructor turns
        // into -3/2.
        final BigInteger numerator = nn.multiply(dd) ;
        final BigInteger denominator = (dn.multiply(nd));
        final BigInteger gcd = numerator.gcd(denominator);
        if(gcd.compareTo(BigInteger.ONE) == 1) {
            return new Fraction(numerator.divide(gcd),denominator.divide(gcd));
        } else {
            return new Fraction(numerator,denominator);
        }

    }

    @Override
    public final double doubleValue() {
        return toBigDecimal().doubleValue();
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof Fraction)) {
            return false;
        }
        final Fraction other = (Fraction) obj;
        final BigInteger otherNumerator = other.numerator;
        final BigInteger otherDenominator = other.denominator;
        if (this.denominator == null) {
            if (otherDenominator != null) {
                return false;
            }
        } else if (!this.denominator.equals(otherDenominator)) {
            return false;
        }
        if (this.numerator == null) {
            if (otherNumerator != null) {
                return false;
            }
        } else if (!this.numerator.equals(otherNumerator)) {
            return false;
        }
        return true;
    }

    @Override
    public final float floatValue() {

        return toBigDecimal().floatValue();
    }
    @Override
    public final Number getNumber() {
        return this;
    }
    @Override
    public final boolean approxEquals(final double v) {
        return decimal128Context.isApproximatelyEqual(v, doubleValue());
    }

    @Override
    public final int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((this.denominator == null) ? 0 : this.denominator.hashCode());
        return prime * result
                + ((this.numerator == null) ? 0 : this.numerator.hashCode());
    }
    @Override
    public final String format(final RoundingFormat roundingFormat) {
            MathContext mathContext = roundingFormat.context;
            // Rounds at the format's precision and rebuilds a reduced Fraction from the rounded
            // decimal, so 1/3 at four digits prints (3333 / 10000).
            return describe(new Fraction(new BigDecimal(numerator).divide(new BigDecimal(denominator), mathContext)));
    }
    @Override
    public final int intValue() {
        return toBigDecimal().intValue();
    }
    @Override
    public final boolean isAbsolute() {
       return numerator.signum() >= 0 && denominator.signum() > 0;
    }

    @Override
    public final Scalar sign() {
        if(isZero(this)) {
            return ZERO;
        }

        int num = numerator.signum();
        int den = denominator.signum();
        // Denominators are never negative, so the product is -1 only for a negative numerator,
        // which yields -1/1.
        int prod = den * num;
        return prod == -1 ? ONE.negate() : ONE;
    }
    @Override
    public final double abs() {
        return Math.abs(doubleValue());
    }

    @Override
    public final long longValue() {
        return toBigDecimal().longValue();
    }

    @Override
    public final Scalar multiply(Number n) {
       return times((Fraction)n);
    }
    @Override
    public final Fraction negate() {
        return new Fraction(numerator.negate(),denominator);
    }

    @Override
    public final BigDecimal toBigDecimal() {
       // A zero denominator, as in INFINITY, makes this divide throw ArithmeticException.
       if(cachedDecimal == null){
            MathContext mathContext = decimal128Context.context;
            cachedDecimal = new BigDecimal(numerator).divide(new BigDecimal(denominator),mathContext);
        }
        return cachedDecimal;
    }
    public final Fraction times(final Fraction fractionParam) {
        // Unlike in plus and dividedBy, dn here is the argument's denominator and dd is this
        // fraction's.
        final BigInteger nd = fractionParam.numerator;
        final BigInteger dn = fractionParam.denominator;
        final BigInteger nn = numerator;
        final BigInteger dd = denominator;

        // Cancellation shortcuts: 2/3 × 5/2 leaves nd/dd = 5/3, and 2/3 × 3/7 leaves nn/dn = 2/7.
        if(nn.equals(dn)) {
            return new Fraction(nd,dd);
        } else if (dd.equals(nd)) {
            return new Fraction(nn,dn);
        }
        final BigInteger numerator = nn.multiply(nd);
        final BigInteger denominator = dd.multiply(dn);
        final BigInteger gcd = numerator.gcd(denominator);
        if(gcd.compareTo(BigInteger.ONE) == 1) {
            return new Fraction(numerator.divide(gcd),denominator.divide(gcd));
        } else {
            return new Fraction(numerator,denominator);
        }

    } 
    @Override
    public final String toString() {
        return describe(this);
    }
}
