package app.media.geometry;

import android.graphics.RectF;
import android.util.Rational;

import common.Preconditions;

import java.util.Comparator;

import app.dispatch6.MultiHolder;
import tagmanager.FunctionValue;
import tagmanager.NumberValue;
import tagmanager.Value;

/**
 * Compares either two {@link Rational}s (mode 0) or two {@link Value}s (mode 1).
 *
 * In mode 0 the aspect ratios are ranked by how well they fit the target aspect ratio, and the
 * returning values are:
 *
 * negative: lhs should go before rhs, better in UI
 * zero: lhs is the same UI as rhs. So no matter which goes first.
 * positive: rhs should go before lhs, better in UI
 *
 * In mode 1 the order is the number returned by a function value; null values go last.
 */
public final class AspectRatioComparator implements Comparator {

    /**
     * In mode 0 this holds the RectF crop rect of the target ratio. In mode 1 it holds the
     * FunctionValue that decides the order.
     */
    public final Object bounds;

    /**
     * In mode 0 this holds the fallback Rational, whose numerator and denominator size every crop
     * rect. In mode 1 it holds the MultiHolder passed to each call.
     */
    public final Object reference;

    public final int mode;

    /**
     * Create a comparator with target and fallback aspect ratios.
     *
     * @param targetAspectRatio the target aspect ratio
     * @param fallbackAspectRatio the fallback aspect ratio. If it is null, 4:3 is used.
     */
    public AspectRatioComparator(Rational targetAspectRatio,
            Rational fallbackAspectRatio) {
        this.mode = 0;
        // This must be set before bounds, because toCropRect reads reference.
        this.reference = fallbackAspectRatio == null ? new Rational(4, 3) : fallbackAspectRatio;
        this.bounds = toCropRect(targetAspectRatio);
    }

    /**
     * Create a comparator that orders values by the number that the given function value
     * returns when called with {@code idGenerator} and the two values.
     */
    public AspectRatioComparator(FunctionValue bounds, MultiHolder idGenerator) {
        this.mode = 1;
        this.bounds = bounds;
        this.reference = idGenerator;
    }

    /**
     * This takes the smaller width and the smaller height, so it assumes both rects start at (0,
     * 0), as toCropRect rects do. For example, 4x3 and 4x2.25 give 4 * 2.25 = 9.
     */
    public static float getIntersectionArea(RectF rect1, RectF rect2) {
        float interWidth = rect1.width() < rect2.width() ? rect1.width() : rect2.width();
        float interHeight = rect1.height() < rect2.height() ? rect1.height() : rect2.height();
        return interWidth * interHeight;
    }

    /**
     * The rect is fitted inside the reference box. With reference 4:3 the box is 4x3. A wider 16:9
     * keeps width 4 and gets height 4 * 9 / 16 = 2.25. A narrower 1:1 keeps height 3 and gets
     * width 3.
     */
    public RectF toCropRect(Rational aspectRatio) {
        if (aspectRatio.floatValue() == ((Rational) this.reference).floatValue()) {
            return new RectF(0, 0, ((Rational) this.reference).getNumerator(),
                    ((Rational) this.reference).getDenominator());
        }
        if (aspectRatio.floatValue() > ((Rational) this.reference).floatValue()) {
            float width = (float) ((Rational) this.reference).getNumerator();
            float height = width * (float) aspectRatio.getDenominator() / aspectRatio.getNumerator();
            return new RectF(0, 0, width, height);
        } else {
            float height = (float) ((Rational) this.reference).getDenominator();
            float width = height * (float) aspectRatio.getNumerator() / aspectRatio.getDenominator();
            return new RectF(0, 0, width, height);
        }
    }

    /**
     * {@inheritDoc}
     *
     * In mode 0, a ratio whose crop rect fully covers the target will be put in preceding slot.
     * If both cover it, the smaller one goes first. If neither does, the one with the larger
     * intersection with the target goes first.
     */
    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.mode) {
            case 0: {
                Rational rational1 = (Rational) o1;
                Rational rational2 = (Rational) o2;
                if (rational1.equals(rational2)) {
                    return 0;
                }
                RectF rect1 = toCropRect(rational1);
                RectF rect2 = toCropRect(rational2);
                boolean fullCover1 = rect1.width() >= ((RectF) this.bounds).width()
                        && rect1.height() >= ((RectF) this.bounds).height();
                boolean fullCover2 = rect2.width() >= ((RectF) this.bounds).width()
                        && rect2.height() >= ((RectF) this.bounds).height();
                if (fullCover1 && fullCover2) {
                    // Only the sign of the area difference is kept, so a small float difference
                    // such as 0.5 still orders instead of truncating to 0.
                    return (int) Math.signum(rect1.width() * rect1.height() - rect2.width() * rect2.height());
                } else if (fullCover1) {
                    return -1;
                } else if (fullCover2) {
                    return 1;
                } else {
                    float inter1 = getIntersectionArea(rect1, (RectF) this.bounds);
                    float inter2 = getIntersectionArea(rect2, (RectF) this.bounds);
                    // The result is negated so that the larger intersection sorts first.
                    return -(int) Math.signum(inter1 - inter2);
                }
            }
            default: {
                Value value1 = (Value) o1;
                Value value2 = (Value) o2;
                // Nulls sort after non-null values, and two nulls compare equal.
                if (value1 == null) {
                    return value2 != null ? 1 : 0;
                }
                if (value2 == null) {
                    return -1;
                }
                Value value = ((FunctionValue) this.bounds).function.call((MultiHolder) this.reference, value1, value2);
                // The function must return a NumberValue.
                Preconditions.checkTrue(value instanceof NumberValue);
                // The double is truncated toward zero, so a result such as 0.7 counts as equal.
                return (int) ((NumberValue) value).value.doubleValue();
            }
        }
    }
}
