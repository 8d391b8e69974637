package fr.rallelix.mcdplus.ui.delivery

import android.content.Context
import android.util.AttributeSet

import com.airbnb.epoxy.EpoxyRecyclerView

/**
 * A view that holds the list of restaurants eligible for delivery.
 */
class DeliveryEligibleRestaurantRecyclerView(
	context: Context,
	attrs: AttributeSet?,
) : EpoxyRecyclerView(context, attrs, 0) {
	/**
	 * Fixed to false for this list, whatever attributes are passed in.
	 */
	override fun shouldShareViewPoolAcrossContext() = false
}
