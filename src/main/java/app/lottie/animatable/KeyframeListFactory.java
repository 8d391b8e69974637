/*
 * Keeps a raw keyframe list in the inherited value field together with a kind code.
 * createKeyframes turns the list into FloatKeyframes, PointKeyframes or PathKeyframes according to
 * that code, building a new object on each call.
 */
package app.lottie.animatable;

import app.lottie.keyframes.FloatKeyframes;
import app.lottie.keyframes.Keyframes;
import app.lottie.keyframes.PathKeyframes;
import app.lottie.keyframes.PointKeyframes;
import app.screen2.AbstractEvent;

import java.util.List;

public final class KeyframeListFactory extends AbstractEvent {
    public final int kind;

    public KeyframeListFactory(List list, int kind) {
        // The superclass always receives 5, whatever kind is given; the kind that drives
        // createKeyframes is stored separately here.
        super(list, 5);
        this.kind = kind;
    }

    @Override
    public final Keyframes createKeyframes() {
        int kind = this.kind;
        Object data = this.value;
        // Kinds 0 and 2 give float keyframes, kinds 1, 3 and 4 give point keyframes, kind 5 gives
        // a path, and any other kind gives float keyframes with 3. For example, kind 4 builds new
        // PointKeyframes(list, 2).
        switch (kind) {
            case 0:
                return new FloatKeyframes((List) data, 0);
            case 1:
                return new PointKeyframes((List) data, 0);
            case 2:
                return new FloatKeyframes((List) data, 2);
            case 3:
                return new PointKeyframes((List) data, 1);
            case 4:
                return new PointKeyframes((List) data, 2);
            case 5:
                return new PathKeyframes((List) data);
            default:
                return new FloatKeyframes((List) data, 3);
        }
    }
}
