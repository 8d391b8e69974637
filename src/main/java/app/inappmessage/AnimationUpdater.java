/*
 * Serves as one animator update listener for three unrelated animations, chosen by kind, with
 * target and state holding the objects each branch casts to. Kind 0 hands the frame to the
 * swipe-dismiss listener. Kind 1 redraws an indicator drawable when its spec allows. Any other
 * kind pushes the animated elevation into an app bar's backgrounds.
 */
package app.inappmessage;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.braze.ui.inappmessage.listeners.SwipeDismissTouchListener;
import com.google.android.material.appbar.AppBarLayout;

import app.tracking.TextUtilsKt;

import java.util.Iterator;

import indicator.IndicatorDrawable;
import indicator.IndicatorSpec;

import shape.ElevationDrawable;

public final class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;
    public final Object state;

    public AnimationUpdater(int kind, Object target, Object state) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int kind = this.kind;
        Object state = this.state;
        Object target = this.target;
        switch (kind) {
            case 0:
                SwipeDismissTouchListener.a((SwipeDismissTouchListener) target,
                        (ViewGroup.LayoutParams) state, valueAnimator);
                return;
            case 1:
                IndicatorDrawable indicatorDrawable = (IndicatorDrawable) target;
                IndicatorSpec spec = (IndicatorSpec) state;
                indicatorDrawable.getClass();
                // Invalidation happens only when the spec reports an animation, its mode is
                // non-zero and the drawable is visible. Otherwise the frame is ignored and nothing
                // redraws.
                if (spec.hasAnimation(true) && spec.animationMode != 0 && indicatorDrawable.isVisible()) {
                    indicatorDrawable.invalidateSelf();
                    return;
                }
                return;
            default:
                AppBarLayout appBarLayout = (AppBarLayout) target;
                ElevationDrawable background = (ElevationDrawable) state;
                int ignored = AppBarLayout.A;
                // The animator must produce Float values here. The same value goes to the given
                // background and, if the app bar's drawable w is also an ElevationDrawable, to
                // that drawable too.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                background.setElevation(floatValue);
                Drawable drawable = appBarLayout.w;
                if (drawable instanceof ElevationDrawable) {
                    ((ElevationDrawable) drawable).setElevation(floatValue);
                }
                Iterator it = appBarLayout.q.iterator();
                if (it.hasNext()) {
                    throw TextUtilsKt.castError(it);
                }
                Iterator it2 = appBarLayout.r.iterator();
                if (it2.hasNext()) {
                    throw TextUtilsKt.castError(it2);
                }
                return;
        }
    }
}
