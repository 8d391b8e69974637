/*
 * Parses a flat JSON number array into GradientStops: the first count groups of four are color
 * stops (position, red, green, blue as fractions), and any numbers after them are (position,
 * opacity) pairs. Opacity positions are merged into the stop positions, and each position gets an
 * RGB and an alpha, taken exactly or interpolated. The mutable count also drives the keyframe,
 * property and interpolator methods.
 */
package ui.gradient;

import animation.lottie.Converter;
import data.GradientData;
import app.login.errors.JsonReader;
import keyframes.KeyframeConstants;
import keyframes.KeyframeProvider;
import common.lambdas.Keyframe;
import common.lambdas.ValueInterpolator;
import math.MathUtils;
import property.PropertyProvider;
import stops.GradientStops;
import app.ui2.AddressTypeLabels;

import android.content.Context;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;

public final class GradientColorProvider implements Converter, KeyframeProvider, PropertyProvider, ValueInterpolator {
    /**
     * Added to a stop position that is not above the previous one, so positions 0.5 then 0.5
     * become 0.5 then 0.51.
     */
    private static final float COLOR_POINT_DELTA_TO_IGNORE = 0.01f;
    /**
     * Number of color stops; -1 makes convert derive it, and convert may overwrite it, which later
     * getters then report.
     */
    public int count;

    public GradientColorProvider(int count) {
        this.count = count;
    }

    public GradientColorProvider() {
    }

    @Override // animation.lottie.Converter
    public Object convert(JsonReader jsonReader, float f) {
        boolean z;
        ArrayList arrayList = new ArrayList();
        // token 1 marks the start of an array
        if (jsonReader.peek() == 1) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            jsonReader.beginArray();
        }
        while (jsonReader.hasNext()) {
            arrayList.add(Float.valueOf((float) jsonReader.nextDouble()));
        }
        // A lone stop [1, r, g, b] becomes [0, r, g, b, 1, r, g, b], two stops of one color, and
        // count is forced to 2.
        if (arrayList.size() == 4 && ((Float) arrayList.get(0)).floatValue() == 1.0f) {
            arrayList.set(0, Float.valueOf(0.0f));
            arrayList.add(Float.valueOf(1.0f));
            arrayList.add((Float) arrayList.get(1));
            arrayList.add((Float) arrayList.get(2));
            arrayList.add((Float) arrayList.get(3));
            this.count = 2;
        }
        if (z) {
            jsonReader.endArray();
        }
        if (this.count == -1) {
            this.count = arrayList.size() / 4;
        }
        float[] fArr = new float[this.count];
        int[] iArr = new int[this.count];
        int i = 0;
        int i2 = 0;
        // Per stop, remainder 0 is the position, 1 red, 2 green and 3 blue; channels are scaled by
        // 255 and truncated (0.5 gives 127), and red and green wait in i and i2 until blue
        // completes an opaque color.
        for (int i3 = 0; i3 < this.count * 4; i3++) {
            int i4 = i3 / 4;
            double floatValue = ((Float) arrayList.get(i3)).floatValue();
            int i5 = i3 % 4;
            if (i5 != 0) {
                if (i5 != 1) {
                    if (i5 != 2) {
                        if (i5 == 3) {
                            iArr[i4] = Color.argb(255, i, i2, (int) (255.0d * floatValue));
                        }
                    } else {
                        i2 = (int) (255.0d * floatValue);
                    }
                } else {
                    i = (int) (255.0d * floatValue);
                }
            } else if (i4 > 0 && fArr[i4 - 1] >= ((float) floatValue)) {
                fArr[i4] = ((float) floatValue) + COLOR_POINT_DELTA_TO_IGNORE;
            } else {
                fArr[i4] = (float) floatValue;
            }
        }
        GradientStops gradientStops = new GradientStops(fArr, iArr);
        // No numbers past the color stops means there is no opacity data, so the opaque stops are
        // returned as built.
        if (arrayList.size() <= this.count * 4) {
            return gradientStops;
        }
        // The trailing values are (position, opacity) pairs: count 2 with 12 numbers gives 2
        // pairs, and because count * 4 is even, even indexes hold positions.
        int size = (arrayList.size() - (this.count * 4)) / 2;
        float[] fArr2 = new float[size];
        float[] fArr3 = new float[size];
        for (int i6 = this.count * 4; i6 < arrayList.size(); i6++) {
            if (i6 % 2 == 0) {
                fArr2[(i6 - (this.count * 4)) / 2] = ((Float) arrayList.get(i6)).floatValue();
            } else {
                fArr3[(i6 - (this.count * 4)) / 2] = ((Float) arrayList.get(i6)).floatValue();
            }
        }
        float[] fArr4 = gradientStops.positions;
        if (fArr4.length == 0) {
            fArr4 = fArr2;
        } else if (size != 0) {
            // merge both sorted position lists, keeping equal positions once
            int length = fArr4.length + size;
            // Example: [0, 0.5] and [0.5, 1] merge to [0, 0.5, 1] plus one trailing NaN, which
            // copyOf then trims.
            float[] fArr5 = new float[length];
            int duplicates = 0;
            int i8 = 0;
            int i9 = 0;
            for (int i7 = 0; i7 < length; i7++) {
                // NaN marks a drained list; any comparison with NaN is false, so the other list's
                // value is taken.
                float f2 = i8 < fArr4.length ? fArr4[i8] : Float.NaN;
                float f3 = i9 < size ? fArr2[i9] : Float.NaN;
                if (Float.isNaN(f3) || f2 < f3) {
                    fArr5[i7] = f2;
                    i8++;
                } else if (Float.isNaN(f2) || f3 < f2) {
                    fArr5[i7] = f3;
                    i9++;
                } else {
                    fArr5[i7] = f2;
                    i8++;
                    i9++;
                    duplicates++;
                }
            }
            if (duplicates == 0) {
                fArr4 = fArr5;
            } else {
                fArr4 = Arrays.copyOf(fArr5, length - duplicates);
            }
        }
        int length2 = fArr4.length;
        int[] iArr2 = new int[length2];
        for (int i10 = 0; i10 < length2; i10++) {
            float f4 = fArr4[i10];
            int binarySearch = Arrays.binarySearch(fArr, f4);
            int binarySearch2 = Arrays.binarySearch(fArr2, f4);
            // A position found among the color stops that is not an opacity position, or is the
            // first one, keeps that stop's RGB, with alpha interpolated from the pairs.
            if (binarySearch >= 0 && binarySearch2 <= 0) {
                int argb = Color.argb((int) (255.0f * getAlphaAtPosition(f4, fArr2, fArr3, size)), Color.red(iArr[binarySearch]), Color.green(iArr[binarySearch]), Color.blue(iArr[binarySearch]));
                iArr2[i10] = argb;
            } else {
                // Otherwise RGB is interpolated and alpha is read at the opacity index, after
                // undoing a miss's -(insertion point) - 1: positions [0, 1] and 0.5 give -2, then
                // 1.
                if (binarySearch2 < 0) {
                    binarySearch2 = -(binarySearch2 + 1);
                }
                float f5 = fArr3[binarySearch2];
                iArr2[i10] = getColorAtPosition(f4, f5, iArr, fArr);
            }
        }
        return new GradientStops(fArr4, iArr2);
    }

    // the first color is returned unchanged, without the given alpha
    private static int getColorAtPosition(float f, float f2, int[] iArr, float[] fArr) {
        int length = fArr.length;
        if (length < 2 || f == fArr[0]) {
            return iArr[0];
        }
        // The loop stops at the first stop not below f, or at the last stop; at or past the last
        // position that stop's color is used, otherwise it is mixed with the previous one, and
        // alpha is f2 * 255 truncated.
        for (int i = 1; i < length; i++) {
            float f3 = fArr[i];
            if (!(f3 < f) || i == length - 1) {
                if (i == length - 1 && f >= f3) {
                    return Color.argb((int) (f2 * 255.0f), Color.red(iArr[i]), Color.green(iArr[i]), Color.blue(iArr[i]));
                }
                int i2 = i - 1;
                // For example, stops 0.2 and 0.6 with f 0.3 give a fraction of 0.25.
                int blend = AddressTypeLabels.blend(iArr[i2], (f - fArr[i2]) / (f3 - fArr[i2]), iArr[i]);
                return Color.argb((int) (f2 * 255.0f), Color.red(blend), Color.green(blend), Color.blue(blend));
            }
        }
        // The last index always returns, so this throw is never reached.
        throw new IllegalArgumentException("Unreachable code.");
    }

    /**
     * Returns the first opacity when there are fewer than two pairs or f is at or before the first
     * position; otherwise the first position not below f decides the result.
     */
    private static float getAlphaAtPosition(float f, float[] fArr, float[] fArr2, int i) {
        if (i >= 2 && !(f <= fArr[0])) {
            for (int i2 = 1; i2 < i; i2++) {
                float f2 = fArr[i2];
                if (!(f2 < f) || i2 == i - 1) {
                    // An exact match, or f past the last position, takes that opacity; otherwise
                    // MathUtils.lerp gets the two neighbouring opacities and f's fraction between
                    // their positions.
                    if (f2 <= f) {
                        return fArr2[i2];
                    }
                    int i3 = i2 - 1;
                    return MathUtils.lerp(fArr2[i3], fArr2[i2], (f - fArr[i3]) / (f2 - fArr[i3]));
                }
            }
            throw new IllegalArgumentException("Unreachable code.");
        }
        return fArr2[0];
    }

    @Override // property.PropertyProvider
    public int getColorCount(Context context, String str) {
        return this.count;
    }

    @Override // common.lambdas.ValueInterpolator
    public int getOffset() {
        return 0;
    }

    @Override // property.PropertyProvider
    public int resolveResource(Context context, String str, boolean z) {
        return 0;
    }

    @Override // common.lambdas.ValueInterpolator
    public Keyframe selectKeyframe(long j, Keyframe keyframe, Keyframe keyframe2, Keyframe keyframe3) {
        if (j < this.count * 1000000L) {
            return keyframe;
        }
        return keyframe2;
    }

    @Override // common.lambdas.ValueInterpolator
    public Keyframe createKeyframe(long j, Keyframe keyframe, Keyframe keyframe2, Keyframe keyframe3) {
        return keyframe3;
    }

    @Override // common.lambdas.ValueInterpolator
    public int getCount() {
        return this.count;
    }

    @Override // keyframes.KeyframeProvider
    public GradientData transform(GradientData gradientData) {
        // reading this field initializes KeyframeConstants
        int defaultState = KeyframeConstants.defaultState;
        // Otherwise a new GradientData gets count and shallow copies of points and tangents, with
        // a null list becoming an empty one.
        if (gradientData == null) {
            return null;
        }
        return GradientData.create(gradientData.type, 6, this.count, gradientData.start, gradientData.end, gradientData.points != null ? new ArrayList(gradientData.points) : new ArrayList(), gradientData.tangents != null ? new ArrayList(gradientData.tangents) : new ArrayList());
    }
}
