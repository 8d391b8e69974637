/*
 * Contract for values that build keyframes, expose their raw keyframe list and report whether they
 * animate.
 */
package app.lottie.animatable;

import app.lottie.keyframes.Keyframes;

import java.util.List;

public interface AnimatableValue {
    Keyframes createKeyframes();

    List getKeyframes();

    boolean isAnimated();
}
