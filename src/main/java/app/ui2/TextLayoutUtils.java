/*
 * Static helpers for XML type checks, text layout ellipsis offsets, overflow-checked long and int
 * arithmetic, and time field range checks. The two ellipsis helpers mirror each other. The left
 * one handles left-to-right lines whose left edge is negative, the right one handles right-to-left
 * lines that extend past the layout width, and both return 0 otherwise.
 */
package app.ui2;

import android.graphics.Paint;
import android.text.Layout;
import android.util.TypedValue;

import datetime.TimeField;
import app.handlers.SpecialEffectsUtil;
import nav.RestaurantsMapAction;
import numbers.LongFormatter;
import app.di.StringFormatter;
import textcache.SharedTextState;
import textlayout.AlignmentMappings;

import org.joda.time.IllegalFieldValueException;
import org.xmlpull.v1.XmlPullParserException;

public abstract class TextLayoutUtils {

    /**
     * Settles a value's type. A null currentType adopts expected, a matching one is kept, and a
     * different one throws XmlPullParserException naming both types and value.data.
     */
    public static RestaurantsMapAction resolveType(TypedValue value, RestaurantsMapAction currentType, RestaurantsMapAction expected, String expectedName, String gotName) throws XmlPullParserException {
        if (currentType != null && currentType != expected) {
            throw new XmlPullParserException(StringFormatter.joinToBuilder("Type is ", expectedName, " but found ", gotName, ": ").append(value.data).toString());
        } else if (currentType == null) {
            return expected;
        } else {
            return currentType;
        }
    }

    public static final float getEllipsisOffsetLeft(Layout $this$getEllipsisOffsetLeft, int line, Paint paint) {

        float left = $this$getEllipsisOffsetLeft.getLineLeft(line);
        // The shared text state is read but not used.
        ThreadLocal sharedState = SharedTextState.LOCAL;
        if ($this$getEllipsisOffsetLeft.getEllipsisCount(line) > 0) {

            if ($this$getEllipsisOffsetLeft.getParagraphDirection(line) == 1) {

                if (left < 0.0f) {
                    // Distance from the line's left edge to the ellipsis start, plus the width of
                    // the ellipsis character as measured by paint.
                    float ellipsisLeft = ($this$getEllipsisOffsetLeft.getPrimaryHorizontal($this$getEllipsisOffsetLeft.getLineStart(line) + $this$getEllipsisOffsetLeft.getEllipsisStart(line)) - left) + paint.measureText("…");
                    Layout.Alignment alignment = $this$getEllipsisOffsetLeft.getParagraphAlignment(line);
                    // A null alignment maps to -1 and takes the default branch, and table entry 1
                    // uses half the leftover width. With left -20, width 100 and ellipsisLeft 60,
                    // entry 1 returns 20 + 20 = 40 and the default returns 20 + 40 = 60.
                    switch (alignment == null ? -1 : AlignmentMappings.$SwitchMap$android$text$Layout$Alignment[alignment.ordinal()]) {
                        case 1:
                            return Math.abs(left) + (($this$getEllipsisOffsetLeft.getWidth() - ellipsisLeft) / 2);
                        default:
                            return Math.abs(left) + ($this$getEllipsisOffsetLeft.getWidth() - ellipsisLeft);
                    }
                }
            }

        }

        return 0.0f;
    }

    public static final float getEllipsisOffsetRight(Layout $this$getEllipsisOffsetRight, int line, Paint paint) {
        float result = 0.0f;
        // The shared text state is read but not used.
        ThreadLocal sharedState = SharedTextState.LOCAL;
        if ($this$getEllipsisOffsetRight.getEllipsisCount(line) > 0) {

            if ($this$getEllipsisOffsetRight.getParagraphDirection(line) == -1) {

                if ($this$getEllipsisOffsetRight.getWidth() < $this$getEllipsisOffsetRight.getLineRight(line)) {
                    // Span from the ellipsis start to the line's right edge, plus the ellipsis
                    // width.
                    float ellipsisRight = ($this$getEllipsisOffsetRight.getLineRight(line) - $this$getEllipsisOffsetRight.getPrimaryHorizontal($this$getEllipsisOffsetRight.getLineStart(line) + $this$getEllipsisOffsetRight.getEllipsisStart(line))) + paint.measureText("…");
                    Layout.Alignment alignment = $this$getEllipsisOffsetRight.getParagraphAlignment(line);
                    // With width 100, line right 120 and ellipsisRight 70, entry 1 gives -20 - 15
                    // = -35 and the default gives -20 - 30 = -50.
                    switch (alignment == null ? -1 : AlignmentMappings.$SwitchMap$android$text$Layout$Alignment[alignment.ordinal()]) {
                        case 1:
                            return ($this$getEllipsisOffsetRight.getWidth() - $this$getEllipsisOffsetRight.getLineRight(line)) - (($this$getEllipsisOffsetRight.getWidth() - ellipsisRight) / 2);
                        default:
                            return ($this$getEllipsisOffsetRight.getWidth() - $this$getEllipsisOffsetRight.getLineRight(line)) - ($this$getEllipsisOffsetRight.getWidth() - ellipsisRight);
                    }
                }
            }

        }

        return result;
    }

    public static long addExact(long x, long y) {
        long r = x + y;
        // Overflow happened exactly when the sign of r differs from the signs of both operands.
        // For example, Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE and throws.
        if (((x ^ r) & (y ^ r)) < 0) {
            throw new ArithmeticException(LongFormatter.startWith(x, "The calculation caused an overflow: ", " + ").append(y).toString());
        }
        return r;
    }

    public static int toIntExact(long value) {
        // The bounds are inclusive: Integer.MIN_VALUE and Integer.MAX_VALUE convert, and one
        // beyond either throws.
        if ((-2147483648L > value) || (value > 2147483647L)) {
            throw new ArithmeticException(SpecialEffectsUtil.prefixed(value, "Value cannot fit in an int: "));
        }
        return (int) value;
    }

    public static void checkFieldValueRange(TimeField field, int value, int minValue, int maxValue) {
        // The range is inclusive, and values outside it throw Joda's IllegalFieldValueException
        // carrying the field type and both bounds.
        if (value < minValue || value > maxValue) {
            throw new IllegalFieldValueException(field.type(), Integer.valueOf(value), Integer.valueOf(minValue), Integer.valueOf(maxValue));
        }
    }
}
