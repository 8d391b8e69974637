/*
 * Animation that fades the layout's progress drawable linearly from startAlpha to endAlpha as
 * interpolatedTime goes from 0 to 1.
 */
package app.parcelable;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAlphaAnimation extends Animation {
    public final SwipeRefreshLayout layout;
    public final int startAlpha;
    public final int endAlpha;

    public SwipeRefreshAlphaAnimation(SwipeRefreshLayout layout, int startAlpha, int endAlpha) {
        super();
        this.layout = layout;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation transformation) {
        int startAlpha = this.startAlpha;
        // The result is truncated to int; for example, 76 to 255 at 0.5 gives 179*0.5+76 = 165.5,
        // which is set as 165.
        this.layout.mProgress.setAlpha(((int) (((float) (this.endAlpha - startAlpha)) * interpolatedTime + ((float) startAlpha))));
    }
}
