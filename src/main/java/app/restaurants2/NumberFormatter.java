/*
 * Shared formatter that prints at most one decimal, truncating toward negative infinity with no
 * grouping: 3.79 prints 3.7 and -3.71 prints -3.8. The decimal separator follows the default
 * locale.
 */
package app.restaurants2;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public abstract class NumberFormatter {

    public static final DecimalFormat decimalFormat;

    static {
        DecimalFormat decimalFormat2 = new DecimalFormat("#,#");
        decimalFormat2.setRoundingMode(RoundingMode.FLOOR);
        decimalFormat2.setMaximumFractionDigits(1);
        decimalFormat2.setGroupingUsed(false);
        decimalFormat = decimalFormat2;
    }
}
