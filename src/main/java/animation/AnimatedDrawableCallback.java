/*
 * Adapts two optional no-argument Kotlin callbacks to the platform's Animatable2 animation
 * callback. The start action runs when the drawable's animation starts and the end action when it
 * ends. Either action may be null, and a null action is skipped.
 */
package animation;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;

public final class AnimatedDrawableCallback extends Animatable2.AnimationCallback {
    public final Function0 startAction;
    public final Function0 endAction;

    public AnimatedDrawableCallback(Function0 function0, Function0 function1) {
        this.startAction = function0;
        this.endAction = function1;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        // The field is read into a local once, so the null check and the call see the same value.
        Function0 function0 = this.endAction;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        Function0 function0 = this.startAction;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
