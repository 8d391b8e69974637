/*
 * Joins two float keyframe factories, one per dimension, into a single animatable value.
 * createKeyframes builds new SplitDimensionKeyframes from both.
 */
package app.lottie.animatable;

import app.lottie.keyframes.Keyframes;
import app.lottie.keyframes.SplitDimensionKeyframes;

import java.util.List;

public final class SplitDimensionPathValue implements AnimatableValue {
    public final FloatKeyframeFactory first;
    public final FloatKeyframeFactory second;

    public SplitDimensionPathValue(FloatKeyframeFactory floatKeyframeFactory, FloatKeyframeFactory floatKeyframeFactory2) {
        this.first = floatKeyframeFactory;
        this.second = floatKeyframeFactory2;
    }

    @Override
    public final Keyframes createKeyframes() {
        return new SplitDimensionKeyframes(this.first.createKeyframes(), this.second.createKeyframes());
    }

    @Override
    public final List getKeyframes() {
        // The pair has no single keyframe list, so this always throws; callers have to use
        // createKeyframes instead.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isAnimated() {
        // The value counts as animated only when both parts are; for example, an animated first
        // part with a static second part reports false.
        return this.first.isAnimated() && this.second.isAnimated();
    }
}
