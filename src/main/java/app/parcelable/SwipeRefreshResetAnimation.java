/*
 * Animation whose animationType chooses what each frame changes on a SwipeRefreshLayout. Type 0
 * drives setAnimationProgress from 0 to 1, and type 1 from 1 to 0. Type 2 slides the circle to its
 * end offset while shrinking the arrow, and any other value delegates to moveToStart.
 */
package app.parcelable;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshResetAnimation extends Animation {
    public final int animationType;
    public final SwipeRefreshLayout object;

    public SwipeRefreshResetAnimation(SwipeRefreshLayout layout, int animationType) {
        super();
        this.animationType = animationType;
        this.object = layout;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        SwipeRefreshLayout srl;
        switch (this.animationType) {
            case 0:
                this.object.setAnimationProgress(interpolatedTime);
                return;
            case 1:
                this.object.setAnimationProgress(1f - interpolatedTime);
                return;
            case 2:
                srl = this.object;
                // The target top is mSpinnerOffsetEnd minus |mOriginalOffsetTop|; for example, 64
                // and -40 give 24. From mFrom 0 at t=0.5 the top should be 12, and since a delta
                // is passed, a current top of 5 moves it by 7.
                int endTarget = srl.mSpinnerOffsetEnd - Math.abs(srl.mOriginalOffsetTop);
                int from = srl.mFrom;
                srl.setTargetOffsetTopAndBottom((from + ((int) (((float) (endTarget - from)) * interpolatedTime))) -
                        srl.mCircleView.getTop());
                CircularProgressDrawable progress = srl.mProgress;
                float arrowScale = 1f - interpolatedTime;
                ActionInfo ring = progress.ring;
                // arrowScale runs from 1 down to 0, and the drawable is invalidated on every frame
                // whether or not it changed.
                if (arrowScale != ring.arrowScale) {
                    ring.arrowScale = arrowScale;
                }
                progress.invalidateSelf();
                return;
            default:
                srl = this.object;
                srl.moveToStart(interpolatedTime);
                return;
        }
    }
}
