/*
 * Hides a store filter badge or finishes a swipe-to-refresh step when an animation ends, depending
 * on the mode it was built with. In mode 0 it hides the cart count badge of a StoreFilterView. In
 * any other mode it either starts z and notifies b, or calls l(), depending on c. The start and
 * repeat callbacks do nothing.
 */
package app.filter.ui

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import fr.rallelix.mcdplus.ui.restaurants.filter.view.StoreFilterView

/** Mode 0 handles a [StoreFilterView] badge, any other mode a [SwipeRefreshLayout]. */
class AnimationEndHandler(
    @JvmField val target: ViewGroup,
    @JvmField val mode: Int,
) : Animation.AnimationListener {

    private fun onRefreshAnimationStart(animation: Animation?) {}

    private fun onBadgeAnimationStart(animation: Animation?) {}

    private fun onRefreshAnimationRepeat(animation: Animation?) {}

    private fun onBadgeAnimationRepeat(animation: Animation?) {}

    /**
     * The cast follows mode alone, so passing a view that does not match the mode throws
     * ClassCastException when the animation ends.
     */
    override fun onAnimationEnd(animation: Animation?) {
        when (mode) {
            0 -> (target as StoreFilterView).binding.cartCountBadge.visibility = View.GONE
            else -> {
                val res = target as SwipeRefreshLayout
                if (res.c) {
                    res.z.alpha = 255
                    res.z.start()
                    if (res.E) {
                        // The safe call skips notification when b is null, and it runs only while
                        // E is set.
                        res.b?.onRefresh()
                    }
                    res.n = res.t.top
                } else {
                    res.l()
                }
            }
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationStart(animation: Animation?) {
    }
}
