package logo

import android.graphics.drawable.Animatable
import android.graphics.drawable.AnimatedVectorDrawable
import android.widget.ImageView

/**
 * Plays the animation of the home screen's logo (the logo ImageView of HomeFragment's binding), when its
 * drawable is an animated one; a still drawable is left as it is.
 */
class LogoAnimator(private val logo: ImageView) {

    /** Starts the logo drawable's animation. */
    fun animate() {
        (logo.drawable as? Animatable)?.start()
    }

    /** Stops the animation and puts the logo back on its first frame. */
    fun reset() {
        when (val drawable = logo.drawable) {
            is AnimatedVectorDrawable -> drawable.reset()
            is Animatable -> drawable.stop()
        }
    }
}
