/*
 * Reads a layer transform object into a ShapeContentFactory. Each recognised field is parsed into
 * its own animation, and each rotation axis is given a usable first keyframe by
 * ensureStartKeyframe. After the object is closed, parts that are static and equal to their
 * neutral value are replaced by null: anchor or non-split position at (0, 0), scale at (1, 1), and
 * rotation, skew or skew angle at 0. The three opacity parts are passed on as read.
 */
package animation.lottie;

import android.graphics.PointF;

import app.lottie.animatable.AnimatableValue;
import app.lottie.animatable.FloatKeyframeFactory;
import app.lottie.animatable.KeyframeListFactory;
import app.lottie.animatable.ShapeContentFactory;
import app.lottie.animatable.SplitDimensionPathValue;
import app.login.errors.JsonTokenReader;
import app.ui.helpers.AppHelpers;

import composition.LottieComposition;

import java.util.List;

import keyframes.Keyframe;
import keyframes.ScaleXY;

import options.CoroutineScopeHolder;

import quirks.QuirkRegistry;

public abstract class TransformParser {
    public static final CoroutineScopeHolder keyframeKey;
    public static final CoroutineScopeHolder transformKeys;

    static {
        // Positions in this list drive the switch in parseTransform: "a" is case 0 through "ry" at
        // case 11. Adding or reordering names means moving the cases with them.
        CoroutineScopeHolder s = CoroutineScopeHolder.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa", "rx", "ry");
        transformKeys = s;
        // Only "k" is read inside the anchor object.
        CoroutineScopeHolder s2 = CoroutineScopeHolder.of("k");
        keyframeKey = s2;
    }

    /**
     * Gives a rotation animation a first keyframe with a value. An empty list gets a keyframe with
     * value 0 at both ends, built with 0 and the composition's endFrame. A first keyframe whose
     * startValue is null is replaced the same way. The list is changed in place, so it must accept
     * add and set.
     */
    public static void ensureStartKeyframe(FloatKeyframeFactory value, LottieComposition composition) {
        List kfs = (List) value.keyframes;
        if (kfs.isEmpty()) {
            Float startValue = Float.valueOf(0.0f);
            kfs.add(new Keyframe(composition, startValue, startValue, null, 0.0f, Float.valueOf(composition.endFrame)));
        } else if (((Keyframe) kfs.get(0)).startValue == null) {
            Float startValue = Float.valueOf(0.0f);
            kfs.set(0, new Keyframe(composition, startValue, startValue, null, 0.0f, Float.valueOf(composition.endFrame)));
        }
    }

    /**
     * True for a missing animation, or for a static one whose first value is exactly 0; a
     * non-static animation returns false. A null startValue would fail on floatValue, which
     * ensureStartKeyframe rules out for the rotation fields.
     */
    public static boolean isZeroValue(FloatKeyframeFactory value) {
        return value == null || (value.isStatic() && ((Float) ((Keyframe) ((List) value.keyframes).get(0)).startValue).floatValue() == 0.0f);
    }

    /**
     * If the reader is at an object start, reads the transform fields from a fresh object;
     * otherwise reads the fields at the reader's current level. The object is closed only if this
     * method opened it.
     */
    public static ShapeContentFactory parseTransform(JsonTokenReader reader, LottieComposition composition) {
        // Token kind 3 is the one beginObject consumes.
        boolean wrapped = reader.peek() == 3;
        if (wrapped) {
            reader.beginObject();
        }
        QuirkRegistry anchor = null;
        AnimatableValue position = null;
        KeyframeListFactory scale = null;
        FloatKeyframeFactory rotationZ = null;
        FloatKeyframeFactory rotation = null;
        KeyframeListFactory opacity = null;
        FloatKeyframeFactory startOpacity = null;
        FloatKeyframeFactory endOpacity = null;
        FloatKeyframeFactory skew = null;
        FloatKeyframeFactory skewAngle = null;
        FloatKeyframeFactory rotationX = null;
        FloatKeyframeFactory rotationY = null;
        while (reader.hasNext()) {
            switch (reader.selectName(transformKeys)) {
                case 0:
                    // The anchor value is itself an object: its "k" field holds the points and
                    // every other field is skipped.
                    reader.beginObject();
                    while (reader.hasNext()) {
                        int nameIndex = reader.selectName(keyframeKey);
                        if (nameIndex != 0) {
                            reader.skipName();
                            reader.skipValue();
                        } else {
                            anchor = ShapeParser.parseShapes(reader, composition);
                        }
                    }
                    reader.endObject();
                    break;
                case 1:
                    // Position comes back as a QuirkRegistry or as a SplitDimensionPathValue,
                    // depending on whether "k" was present.
                    position = ShapeParser.parseShapeData(reader, composition);
                    break;
                case 2:
                    // Scale is read with factor 1, so no density scaling is applied. The converter
                    // divides by 100, so a JSON [100, 100] becomes ScaleXY (1, 1).
                    scale = new KeyframeListFactory(DayBusinessHourDto.parseKeyframes(reader, composition, 1.0f, ValueConverters.scaleConverter, false), 4);
                    break;
                case 3:
                    rotationZ = AppHelpers.createBarData(reader, composition, false);
                    // Each rotation axis gets its first keyframe fixed right after parsing, before
                    // the pruning below reads it.
                    ensureStartKeyframe(rotationZ, composition);
                    break;
                case 4:
                    rotation = AppHelpers.createBarData(reader, composition, false);
                    ensureStartKeyframe(rotation, composition);
                    break;
                case 5:
                    opacity = AppHelpers.createScatterData(reader, composition);
                    break;
                case 6:
                    startOpacity = AppHelpers.createBarData(reader, composition, false);
                    break;
                case 7:
                    endOpacity = AppHelpers.createBarData(reader, composition, false);
                    break;
                case 8:
                    skew = AppHelpers.createBarData(reader, composition, false);
                    break;
                case 9:
                    skewAngle = AppHelpers.createBarData(reader, composition, false);
                    break;
                case 10:
                    rotationX = AppHelpers.createBarData(reader, composition, false);
                    ensureStartKeyframe(rotationX, composition);
                    break;
                case 11:
                    rotationY = AppHelpers.createBarData(reader, composition, false);
                    ensureStartKeyframe(rotationY, composition);
                    break;
                // Unrecognised names are skipped together with their values.
                default:
                    reader.skipName();
                    reader.skipValue();
                    continue;
            }
        }
        if (wrapped) {
            reader.endObject();
        }
        // A static anchor is dropped only when both coordinates are 0. Example: a static (0, 0)
        // becomes null, while (0, 5) is kept.
        if (anchor != null) {
            boolean isIdentityPoint = anchor.isStatic() && ((PointF) ((Keyframe) anchor.keyframes.get(0)).startValue).equals(0.0f, 0.0f);
            if (isIdentityPoint) {
                anchor = null;
            }
        }
        if (position != null) {
            // Position is kept if it is split into x and y, if it is not static, or if its first
            // point is not (0, 0). Only a static, non-split position at (0, 0) becomes null.
            boolean isAnimated = (position instanceof SplitDimensionPathValue) || !position.isStatic() || !((PointF) ((Keyframe) position.getKeyframes().get(0)).startValue).equals(0.0f, 0.0f);
            if (!isAnimated) {
                position = null;
            }
        }
        if (scale != null) {
            boolean isStatic = scale.isStatic();
            if (isStatic) {
                // Only a static scale is checked, and its first ScaleXY must be exactly 1 on both
                // axes to be dropped.
                ScaleXY scaleValue = (ScaleXY) ((Keyframe) ((List) scale.keyframes).get(0)).startValue;
                if (scaleValue.scaleX == 1.0f && scaleValue.scaleY == 1.0f) {
                    scale = null;
                }
            }
        }
        if (isZeroValue(rotation)) {
            rotation = null;
        }
        // The same rule as isZeroValue, written out here for skew and skew angle.
        if (skew != null) {
            boolean isStatic = skew.isStatic();
            if (isStatic) {
                float floatValue = ((Float) ((Keyframe) ((List) skew.keyframes).get(0)).startValue).floatValue();
                if (floatValue == 0.0f) {
                    skew = null;
                }
            }
        }
        if (skewAngle != null) {
            boolean isStatic = skewAngle.isStatic();
            if (isStatic) {
                float floatValue2 = ((Float) ((Keyframe) ((List) skewAngle.keyframes).get(0)).startValue).floatValue();
                if (floatValue2 == 0.0f) {
                    skewAngle = null;
                }
            }
        }
        if (isZeroValue(rotationX)) {
            rotationX = null;
        }
        if (isZeroValue(rotationY)) {
            rotationY = null;
        }
        if (isZeroValue(rotationZ)) {
            rotationZ = null;
        }
        // The constructor takes rotationZ last, after rotationX and rotationY, not in the order
        // the fields are parsed, so keep this argument order when editing.
        return new ShapeContentFactory(anchor, position, scale, rotation, opacity, startOpacity, endOpacity, skew, skewAngle, rotationX, rotationY, rotationZ);
    }
}
