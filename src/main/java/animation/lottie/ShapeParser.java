/*
 * Reads point and position data from Lottie JSON into animatable values. parseShapes turns either
 * an array of keyframe entries or a single static point into a QuirkRegistry. parseShapeData reads
 * an object: its "k" field goes through parseShapes, and its "x" and "y" fields are read as
 * separate float animations. When "k" is present, its result is returned. Points are scaled by the
 * density from BitmapUtils.dpScale.
 */
package animation.lottie;

import android.graphics.PointF;

import app.lottie.animatable.AnimatableValue;
import app.lottie.animatable.FloatKeyframeFactory;
import app.lottie.animatable.SplitDimensionPathValue;
import app.login.errors.JsonTokenReader;
import app.ui.helpers.AppHelpers;

import bitmaps.BitmapUtils;

import composition.LottieComposition;

import java.util.ArrayList;

import keyframes.Keyframe;

import options.CoroutineScopeHolder;

import quirks.QuirkRegistry;

import shapes.ShapeContentModel;

public abstract class ShapeParser {
    /**
     * Field names looked up by parseShapeData. The branch tests use each name's position in this
     * list: 0 is "k", 1 is "x" and 2 is "y", so reordering the names breaks those tests.
     */
    public static final CoroutineScopeHolder keys;

    static {
        CoroutineScopeHolder s = CoroutineScopeHolder.of("k", "x", "y");
        keys = s;
    }

    /**
     * Returns a QuirkRegistry over a list of keyframes. When the value is an array there is one
     * keyframe per element; otherwise there is a single static keyframe.
     */
    public static QuirkRegistry parseShapes(JsonTokenReader reader, LottieComposition composition) {
        ArrayList points = new ArrayList();
        // Token kind 1 is the one beginArray consumes, so this branch handles a JSON array of
        // keyframe entries.
        if (reader.peek() == 1) {
            reader.beginArray();
            while (reader.hasNext()) {
                // An element that opens an object is passed to KeyframeParser with its object flag
                // set; any other element is passed with the flag cleared.
                boolean isObject = reader.peek() == 3;
                float scale = BitmapUtils.dpScale();
                ValueConverters converter = ValueConverters.pointFConverter;
                Keyframe keyframe = KeyframeParser.parse(reader, composition, scale, converter, isObject, false);
                points.add(new ShapeContentModel(composition, keyframe));
            }
            reader.endArray();
            // Runs on the full list only after endArray, once every element has been read.
            DayBusinessHourDto.setEndFrames(points);
        } else {
            // Any other token is read as one point by jsonToPoint and wrapped in a single
            // keyframe.
            float scale = BitmapUtils.dpScale();
            PointF startValue2 = DayBusinessHourDetailDto.jsonToPoint(reader, scale);
            points.add(new Keyframe(startValue2));
        }
        return new QuirkRegistry(points);
    }

    /**
     * Reads a position object. Returns the "k" result if that field appeared. Otherwise returns a
     * SplitDimensionPathValue of the "x" and "y" animations; either stays null when its field is
     * missing or is an expression.
     */
    public static AnimatableValue parseShapeData(JsonTokenReader reader, LottieComposition composition) {
        Object shapes = null;
        boolean hasExpression = false;
        FloatKeyframeFactory startValue = null;
        FloatKeyframeFactory endValue = null;
        reader.beginObject();
        // Loops until the token kind that endObject consumes, so every field of this object is
        // read or skipped before the object is closed.
        while (reader.peek() != 4) {
            int i = reader.selectName(keys);
            if (i == 0) {
                shapes = parseShapes(reader, composition);
            } else if (i != 1) {
                if (i != 2) {
                    // Unknown names need both the name and its value skipped, to keep the reader
                    // aligned on the next field.
                    reader.skipName();
                    reader.skipValue();
                } else if (reader.peek() == 6) {
                    hasExpression = true;
                    reader.skipValue();
                } else {
                    endValue = AppHelpers.createBarData(reader, composition, true);
                }
            } else if (reader.peek() == 6) {
                hasExpression = true;
                reader.skipValue();
            } else {
                startValue = AppHelpers.createBarData(reader, composition, true);
            }
        }
        reader.endObject();
        // Only one warning is added per object, however many fields were expressions.
        if (hasExpression) {
            composition.addWarning("Lottie doesn't support expressions.");
        }
        // "k" wins even if "x" or "y" were also present, and their parsed values are dropped.
        // Example: {"k": [...], "x": {...}} returns the "k" registry.
        if (shapes != null) {
            return (AnimatableValue) shapes;
        }
        return new SplitDimensionPathValue(startValue, endValue);
    }
}
