/*
 * Shows paintables in an ImageView and runs any Animatable drawable only while the observed
 * lifecycle is started. The three image callbacks all go through setDrawable, which stops the
 * outgoing animation, swaps the drawable and reapplies the started flag. onStart and onStop flip
 * that flag and re-run updateAnimation on whatever is showing. Equality and hash depend only on
 * the view, so two targets on the same ImageView compare equal.
 */
package app.imageloader

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.dispatch3.Paintable
import app.dispatch3.toDrawable
import transition.TransitionTarget

class ImageViewTarget(override val view: ImageView) :
    TransitionTarget,
    DefaultLifecycleObserver,
    StepListener {
    /**
     * Written only by onStart and onStop; updateAnimation reads it to decide whether to start or
     * stop the current drawable.
     */
    @JvmField
    var started = false

    override val drawable: Drawable?
        get() = view.drawable

    override fun onEnd(paintable: Paintable?) {
        setDrawable(paintable)
    }

    override fun onPlaying(paintable: Paintable?) {
        setDrawable(paintable)
    }

    fun updateAnimation() {
        // Null or non-animatable drawables are left untouched.
        val drawable = view.drawable as? Animatable ?: return
        if (started) {
            drawable.start()
        } else {
            drawable.stop()
        }
    }

    fun setDrawable(paintable: Paintable?) {
        // The old drawable is stopped before being replaced so it does not keep animating once
        // detached; a null paintable clears the image.
        val drawable = paintable?.toDrawable(view.resources)
        (view.drawable as? Animatable)?.stop()
        view.setImageDrawable(drawable)
        updateAnimation()
    }

    override fun onTransitionFailed(paintable: Paintable?) {
        setDrawable(paintable)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageViewTarget) return false
        if (view != other.view) return false

        return true
    }

    override fun hashCode(): Int {
        return view.hashCode()
    }

    override fun onStart(owner: LifecycleOwner) {
        started = true
        updateAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        started = false
        updateAnimation()
    }

    override fun toString(): String {
        return "ImageViewTarget(view=$view)"
    }
}
