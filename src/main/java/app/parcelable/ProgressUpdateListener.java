/*
 * Per-frame listener for the spinner's animator. It reads the current 0-to-1 value, updates the
 * ring's color and trim state through CircularProgressDrawable, then invalidates the drawable so
 * draw uses the new values.
 */
package app.parcelable;

import android.animation.ValueAnimator;

public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressDrawable drawable;
    public final ActionInfo ring;

    public ProgressUpdateListener(CircularProgressDrawable drawable, ActionInfo ring) {
        this.drawable = drawable;
        this.ring = ring;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        ActionInfo ring = this.ring;
        CircularProgressDrawable.updateCurrentColor(floatValue, ring);
        // With reset false, a value of exactly 1 leaves trim and rotation unchanged here.
        this.drawable.updateRingState(floatValue, ring, false);
        this.drawable.invalidateSelf();
    }
}
