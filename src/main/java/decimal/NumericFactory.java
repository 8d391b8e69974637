/*
 * Creates Scalar values for one, zero, doubles and Numbers, and converts values to Number.
 */
package decimal;

public interface NumericFactory {
    public Scalar one();
    public Scalar zero();
    public Scalar fromNumber(Number n) ;
    public Scalar fromDouble(double d);
    public Number doubleToNumber(double d);
    public Number toNumber(Number d);
}
