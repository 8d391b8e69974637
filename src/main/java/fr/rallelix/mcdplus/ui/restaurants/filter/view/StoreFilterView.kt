/*
 * A clickable filter chip view that inflates its layout into itself and shows the number of active
 * filters in a badge. The badge is animated as the count appears, changes or drops to zero. The
 * three scale animations are built lazily from animationDuration, so changing that property
 * affects only animations that have not yet been created. Click listeners set on this view are
 * forwarded to the inflated root.
 */
package fr.rallelix.mcdplus.ui.restaurants.filter.view

import app.compat.DeviceCompat
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import fr.rallelix.mcdplus.databinding.ViewStoreFilterBinding

class StoreFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {

    /**
     * Defaults to the platform's short animation time in milliseconds and is read when each
     * animation is first used.
     */
    var animationDuration: Long = context.resources
        .getInteger(android.R.integer.config_shortAnimTime)
        .toLong()

    /**
     * Inflated with attachToRoot true, so the layout's root is added as a child of this
     * FrameLayout.
     */
    val binding: ViewStoreFilterBinding = ViewStoreFilterBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        this,
        true,
    )

    init {
        // Marks the label as a heading for accessibility services.
        DeviceCompat.setAccessibilityHeading(binding.filterLabel)
    }

    // Badge pops in from nothing
    private val show: Animation by lazy {
        // Pivot values of 0.5 relative to self scale the badge around its centre.
        ScaleAnimation(
            0f, 1f, 0f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f,
        ).apply { duration = animationDuration }
    }

    // Short pulse when the count changes
    private val update: Animation by lazy {
        ScaleAnimation(
            1f, 1.2f, 1f, 1.2f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f,
        ).apply {
            duration = animationDuration
            // With one reverse repeat the badge grows to 120% and back, so a pulse lasts twice
            // animationDuration.
            repeatCount = 1
            repeatMode = Animation.REVERSE
        }
    }

    // Badge shrinks away and stays hidden
    private val hide: Animation by lazy {
        ScaleAnimation(
            1f, 0f, 1f, 0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f,
        ).apply {
            duration = animationDuration
            // fillAfter keeps the badge at scale 0 once the animation ends, because its visibility
            // is not changed here.
            fillAfter = true
        }
    }

    /**
     * The text is written first in every case, so 0 is shown while hide plays. For example, a
     * hidden badge going to 2 plays show, 2 to 3 pulses, and 3 to 0 shrinks. Negative counts take
     * the same branch as 0.
     */
    fun setNbFilters(nbFilters: Int) = with(binding) {
        cartCountBadge.text = nbFilters.toString()
        if (nbFilters > 0) {
            if (cartCountBadge.visibility == View.VISIBLE) {
                cartCountBadge.startAnimation(update)
            } else {
                cartCountBadge.visibility = View.VISIBLE
                cartCountBadge.startAnimation(show)
            }
        } else {
            // Visibility stays VISIBLE after hide, so a later positive count takes the update
            // branch rather than show.
            if (cartCountBadge.visibility == View.VISIBLE) {
                cartCountBadge.startAnimation(hide)
            }
        }
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // Clicks are routed to the inflated root rather than to this frame, so touches on the
        // layout's content trigger the listener.
        binding.root.setOnClickListener(listener)
    }
}
