/*
 * Holds double constants for numeric code: conversions of NumberConstants values, fixed powers of
 * two, and a machine epsilon measured by repeated halving in the static initializer. All fields
 * are computed once, when the class is initialized.
 */
package math;

public abstract class DoubleConstants {
    public static final double FIRST = NumberConstants.FIRST.doubleValue();
    public static final double SECOND = NumberConstants.SECOND.doubleValue();
    public static final double THIRD = NumberConstants.THIRD.doubleValue();
    public static final double ELEVENTH = NumberConstants.ELEVENTH.doubleValue();
    public static final double THIRTEENTH = NumberConstants.THIRTEENTH.doubleValue();
    public static final double SIXTEENTH = NumberConstants.SIXTEENTH.doubleValue();
    public static final double SEVENTEENTH = NumberConstants.SEVENTEENTH.doubleValue();
    public static final double THIRTIETH = NumberConstants.THIRTIETH.doubleValue();
    public static final double THIRTY_FIRST = NumberConstants.THIRTY_FIRST.doubleValue();
    public static final double THIRTY_THIRD = NumberConstants.THIRTY_THIRD.doubleValue();
    /**
     * 2^-966, about 1.6e-291.
     */
    public static final double SAFE_MIN = Math.pow(2.0, -966.0);
    /**
     * Derived from 1e-14 scaled down by the FOURTH constant.
     */
    public static final double TOLERANCE = 1.0E-14d / NumberConstants.FOURTH.doubleValue();
    /**
     * 2^-52, the gap between 1.0 and the next larger double, about 2.22e-16.
     */
    public static final double EPSILON = Math.pow(2.0d, -52.0d);
    /**
     * Set only in the static block; under Java's round-half-to-even double arithmetic it ends as
     * 2^-53, half of EPSILON.
     */
    public static final double EPSILON_COMPUTED;

    static {
        // The remaining constants are converted but not kept
        NumberConstants.FIFTH.doubleValue();
        NumberConstants.SIXTH.doubleValue();
        NumberConstants.SEVENTH.doubleValue();
        NumberConstants.EIGHTH.doubleValue();
        NumberConstants.NINTH.doubleValue();
        NumberConstants.TENTH.doubleValue();
        NumberConstants.TWELFTH.doubleValue();
        NumberConstants.FOURTEENTH.doubleValue();
        NumberConstants.FIFTEENTH.doubleValue();
        NumberConstants.EIGHTEENTH.doubleValue();
        NumberConstants.NINETEENTH.doubleValue();
        NumberConstants.TWENTIETH.doubleValue();
        NumberConstants.TWENTY_FIRST.doubleValue();
        NumberConstants.TWENTY_SECOND.doubleValue();
        NumberConstants.TWENTY_THIRD.doubleValue();
        NumberConstants.TWENTY_FOURTH.doubleValue();
        NumberConstants.TWENTY_FIFTH.doubleValue();
        NumberConstants.TWENTY_SIXTH.doubleValue();
        NumberConstants.TWENTY_SEVENTH.doubleValue();
        NumberConstants.TWENTY_EIGHTH.doubleValue();
        NumberConstants.TWENTY_NINTH.doubleValue();
        NumberConstants.THIRTY_SECOND.doubleValue();
        NumberConstants.THIRTY_FOURTH.doubleValue();
        NumberConstants.THIRTY_FIFTH.doubleValue();
        NumberConstants.THIRTY_SIXTH.doubleValue();
        // Halve until adding to or subtracting from 1 no longer changes the result
        float epsilonFloat = 1.0f;
        while (epsilonFloat + 1.0f > 1.0f) {
            epsilonFloat /= 2.0f;
        }
        float floatEpsilon = 1.0f;
        while (1.0f - floatEpsilon < 1.0f) {
            floatEpsilon /= 2.0f;
        }
        Math.max(epsilonFloat, floatEpsilon);
        double epsilonComputed = 1.0d;
        // Trace: at 2^-52, 1 + e is still above 1, so e halves to 2^-53; 1 + 2^-53 is a tie that
        // rounds back to 1, ending the loop at 2^-53.
        while (epsilonComputed + 1.0d > 1.0d) {
            epsilonComputed /= 2.0d;
        }
        double minDoubleValue = 1.0d;
        // Below 1 doubles are twice as dense, so 1 - 2^-53 is still less than 1 and this loop
        // stops one step later, at 2^-54.
        while (1.0d - minDoubleValue < 1.0d) {
            minDoubleValue /= 2.0d;
        }
        // Takes the larger of the two results, 2^-53.
        EPSILON_COMPUTED = Math.max(epsilonComputed, minDoubleValue);
    }
}
