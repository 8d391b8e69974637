/*
 * Converts JSON values into colours, floats, rounded numbers, points and scale pairs. One class
 * covers all six kinds: each shared static instance carries a type code, and convert switches on
 * that code. Every instance reads the value at the reader's position and returns a boxed result,
 * multiplying lengths by the given scale.
 */
package animation.lottie;

import android.graphics.Color;
import android.graphics.PointF;

import app.login.errors.JsonReader;
import app.work.core.HashUtils;

import keyframes.ScaleXY;

public final class ValueConverters implements Converter {
    public static final ValueConverters colorConverter;
    public static final ValueConverters floatConverter;
    public static final ValueConverters roundedFloatConverter;
    public static final ValueConverters pointFConverter;
    public static final ValueConverters pointConverter;
    public static final ValueConverters scaleConverter;
    /**
     * Chooses the conversion: 0 is colour, 1 float, 2 rounded float, 3 and 4 point, and any other
     * value scale.
     */
    public final int type;

    public ValueConverters(int type) {
        this.type = type;
    }

    static {
        ValueConverters valueConverters = new ValueConverters(0);
        colorConverter = valueConverters;
        ValueConverters valueConverters2 = new ValueConverters(1);
        floatConverter = valueConverters2;
        ValueConverters valueConverters3 = new ValueConverters(2);
        roundedFloatConverter = valueConverters3;
        ValueConverters valueConverters4 = new ValueConverters(3);
        pointFConverter = valueConverters4;
        ValueConverters valueConverters5 = new ValueConverters(4);
        pointConverter = valueConverters5;
        ValueConverters valueConverters6 = new ValueConverters(5);
        scaleConverter = valueConverters6;
    }

    @Override
    public final Object convert(JsonReader reader, float scale) {
        switch (this.type) {
            case 0:
                // A colour may be an array or bare numbers at the current level, so the array is
                // opened and closed only when present.
                boolean isArray = reader.peek() == 1;
                if (isArray) {
                    reader.beginArray();
                }
                double r = reader.nextDouble();
                double g = reader.nextDouble();
                double b = reader.nextDouble();
                double a = 1.0d;
                // Token kind 7 is read with nextDouble, so a fourth number is taken as alpha;
                // without it, alpha stays 1.
                if (reader.peek() == 7) {
                    a = reader.nextDouble();
                }
                if (isArray) {
                    reader.endArray();
                }
                // When r, g and b are all at or below 1, they are treated as fractions and
                // multiplied by 255, and alpha is too when it is at or below 1. Example: [1, 0.5,
                // 0] gives r 255, g 127.5, b 0, a 255, and the int casts give argb(255, 255, 127,
                // 0).
                boolean normalized = r <= 1.0d && g <= 1.0d && b <= 1.0d;
                if (normalized) {
                    r *= 255.0d;
                    g *= 255.0d;
                    b *= 255.0d;
                    if (a <= 1.0d) {
                        a *= 255.0d;
                    }
                }
                // The colour case ignores the scale argument, and the casts truncate rather than
                // round.
                return Color.argb((int) a, (int) r, (int) g, (int) b);
            case 1:
                return Float.valueOf(DayBusinessHourDetailDto.readFloat(reader) * scale);
            case 2:
                // Math.round on a float returns an int, so this case yields an Integer, with
                // halves rounded up. Example: 1.25 at scale 2 gives 2.5, which rounds to 3.
                return Math.round(DayBusinessHourDetailDto.readFloat(reader) * scale);
            case 3:
                return DayBusinessHourDetailDto.jsonToPoint(reader, scale);
            case 4:
                // Case 4 accepts an array or an object through jsonToPoint, or two bare numbers at
                // the current level.
                int component = reader.peek();
                if (component == 1) {
                    return DayBusinessHourDetailDto.jsonToPoint(reader, scale);
                }
                if (component == 3) {
                    return DayBusinessHourDetailDto.jsonToPoint(reader, scale);
                }
                if (component == 7) {
                    PointF point = new PointF(((float) reader.nextDouble()) * scale, ((float) reader.nextDouble()) * scale);
                    // Any numbers after x and y, such as a third coordinate, are skipped.
                    while (reader.hasNext()) {
                        reader.skipValue();
                    }
                    return point;
                }
                // Any other token fails with an IllegalArgumentException that names the token.
                throw new IllegalArgumentException("Cannot convert json to point. Next token is ".concat(HashUtils.tokenName(component)));
            default:
                // Scale case: x and y are percentages, and any values after them are skipped.
                boolean isArray2 = reader.peek() == 1;
                if (isArray2) {
                    reader.beginArray();
                }
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                if (isArray2) {
                    reader.endArray();
                }
                // Example: [50, 200] at scale 1 gives ScaleXY (0.5, 2.0).
                return new ScaleXY((x / 100.0f) * scale, (y / 100.0f) * scale);
        }
    }
}
