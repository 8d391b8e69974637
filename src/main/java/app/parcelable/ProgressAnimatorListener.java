/*
 * Chains the spinner's animation cycles. On each repeat it commits the finished cycle and prepares
 * the next, and on start it zeroes the drawable's rotationCount; cancel and end are ignored.
 */
package app.parcelable;

import android.animation.Animator;

public final class ProgressAnimatorListener implements Animator.AnimatorListener {
    public final CircularProgressDrawable drawable;
    public final ActionInfo ring;

    public ProgressAnimatorListener(CircularProgressDrawable drawable, ActionInfo ring) {
        this.drawable = drawable;
        this.ring = ring;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        CircularProgressDrawable circularProgressDrawable = this.drawable;
        ActionInfo ring = this.ring;
        // reset=true is needed because updateRingState otherwise skips a value of exactly 1.
        circularProgressDrawable.updateRingState(1.0f, ring, true);
        ring.startTrimStart = ring.startTrim;
        ring.endTrimStart = ring.endTrim;
        ring.rotationStart = ring.rotation;
        // Advances to the next color, wrapping to 0 at the end of the palette.
        ring.setColorIndex((ring.colorIndex + 1) % ring.colors.length);
        if (circularProgressDrawable.pendingRestart) {
            circularProgressDrawable.pendingRestart = false;
            // Ends the pendingRestart pass and restarts at the normal 1332 ms duration; start
            // fires onAnimationStart, which zeroes rotationCount again.
            animator.cancel();
            animator.setDuration(1332);
            animator.start();
            if (ring.arrowShown) {
                ring.arrowShown = false;
                return;
            }
            return;
        }
        // Each normal cycle counted here adds 216 degrees of group rotation in updateRingState.
        circularProgressDrawable.rotationCount += 1.0f;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.drawable.rotationCount = 0.0f;
    }
}
