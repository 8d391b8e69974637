/*
 * Keyframe factory over a list kept in the inherited value field; createKeyframes always wraps
 * that list in FloatKeyframes with second argument 1.
 */
package app.lottie.animatable;

import app.lottie.keyframes.FloatKeyframes;
import app.screen2.AbstractEvent;

import java.util.List;

public final class FloatKeyframeFactory extends AbstractEvent {
    @Override
    public final FloatKeyframes createKeyframes() {
        return new FloatKeyframes((List) this.value, 1);
    }

    public FloatKeyframeFactory(Object data, int kind) {
        super(data, kind);
    }
}
