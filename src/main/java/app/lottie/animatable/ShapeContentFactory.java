/*
 * Holds, as a ContentProvider, a QuirkRegistry, one AnimatableValue and ten keyframe factories:
 * two list factories and eight float factories. Its createContent returns null for any input, so
 * callers get no ContentUpdater from it and have to handle null. Apart from the dirty flag, which
 * starts false, every field is final and is set once by the constructor.
 */
package app.lottie.animatable;

import app.drawing.content.ContentUpdater;
import app.lottie.content.ContentProvider;
import app.lottie.drawing.DrawingContext;
import app.lottie.drawing.LayerSpec;
import app.lottie.layer.LayerModel;
import app.quirks.QuirkRegistry;

public final class ShapeContentFactory implements ContentProvider {

    public boolean dirty = false;
    public final QuirkRegistry config;
    public final AnimatableValue value;
    public final KeyframeListFactory firstKeyframeList;
    public final FloatKeyframeFactory firstFloat;
    public final KeyframeListFactory secondKeyframeList;
    public final FloatKeyframeFactory secondFloat;
    public final FloatKeyframeFactory thirdFloat;
    public final FloatKeyframeFactory fourthFloat;
    public final FloatKeyframeFactory fifthFloat;
    public final FloatKeyframeFactory sixthFloat;
    public final FloatKeyframeFactory seventhFloat;
    public final FloatKeyframeFactory eighthFloat;

    /**
     * The no-argument constructor leaves every component null, so any code reading these fields
     * must cope with null.
     */
    public ShapeContentFactory() {
        this(null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Each parameter is assigned, in order, to the field of the same name with no checks; null is
     * accepted for any of them.
     */
    public ShapeContentFactory(QuirkRegistry config, AnimatableValue value, KeyframeListFactory firstKeyframeList, FloatKeyframeFactory firstFloat, KeyframeListFactory secondKeyframeList, FloatKeyframeFactory secondFloat, FloatKeyframeFactory thirdFloat, FloatKeyframeFactory fourthFloat, FloatKeyframeFactory fifthFloat, FloatKeyframeFactory sixthFloat, FloatKeyframeFactory seventhFloat, FloatKeyframeFactory eighthFloat) {
        this.config = config;
        this.value = value;
        this.firstKeyframeList = firstKeyframeList;
        this.firstFloat = firstFloat;
        this.secondKeyframeList = secondKeyframeList;
        this.secondFloat = secondFloat;
        this.thirdFloat = thirdFloat;
        this.fourthFloat = fourthFloat;
        this.fifthFloat = fifthFloat;
        this.sixthFloat = sixthFloat;
        this.seventhFloat = seventhFloat;
        this.eighthFloat = eighthFloat;
    }

    @Override
    public final ContentUpdater createContent(DrawingContext drawingContext, LayerSpec layerSpec, LayerModel layer) {
        return null;
    }
}
