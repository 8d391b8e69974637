/*
 * Frame layout that inflates its location-disabled layout into itself and lets a caller react to
 * taps on that layout's button.
 */
package fr.rallelix.mcdplus.ui.restaurants.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import fr.rallelix.mcdplus.databinding.ViewLocationDisabledBinding

class LocationDisabledView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private val binding: ViewLocationDisabledBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ViewLocationDisabledBinding.inflate(inflater, this, true)
    }

    /**
     * Each call replaces the button's earlier listener, so only the last function passed runs,
     * once per click.
     */
    fun setOnEnableLocationClick(fn: () -> Unit) {
        binding.locationDisabledButton.setOnClickListener {
            fn()
        }
    }
}
