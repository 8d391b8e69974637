/*
 * Animator listener that swaps visibility between two views. When showFirst is set, the swap
 * happens as the animation starts; otherwise it happens when the animation ends, so each instance
 * acts at only one of the two moments.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final boolean showFirst;
    public final View hiddenView;
    public final View shownView;

    public VisibilityAnimatorListener(boolean showFirst, View hiddenView, View shownView) {
        this.showFirst = showFirst;
        this.hiddenView = hiddenView;
        this.shownView = shownView;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // hiddenView becomes visible at once, while shownView is made fully transparent and
        // invisible before any frame runs.
        if (this.showFirst) {
            this.hiddenView.setVisibility(View.VISIBLE);
            this.shownView.setAlpha(0.0F);
            this.shownView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // After the animation, hiddenView is hidden and shownView is restored to full opacity and
        // shown.
        if (!this.showFirst) {
            this.hiddenView.setVisibility(View.INVISIBLE);
            this.shownView.setAlpha(1.0F);
            this.shownView.setVisibility(View.VISIBLE);
        }
    }
}
