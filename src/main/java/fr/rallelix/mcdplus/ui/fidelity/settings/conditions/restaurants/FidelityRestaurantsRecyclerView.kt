/*
 * Epoxy list that turns SimpleRestaurant values into restaurant rows, each shown in its
 * non-detailed form with its favorite flag.
 */
package fr.rallelix.mcdplus.ui.fidelity.settings.conditions.restaurants

import android.content.Context
import android.util.AttributeSet

import com.airbnb.epoxy.EpoxyRecyclerView

import fidelityrestaurants.restaurantView

import fr.rallelix.mcdplus.domain.restaurant.model.SimpleRestaurant

class FidelityRestaurantsRecyclerView : EpoxyRecyclerView {
    /**
     * Only the XML inflation constructor is provided, and it passes 0 as the default style
     * attribute.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet, 0)

    fun setRestaurants(items: List<SimpleRestaurant>) {
        // Each call rebuilds every model from the given list, so an empty list clears the rows.
        withModels {
            items.forEach { restaurant ->
                restaurantView(restaurant) {
                    detailed(false)
                    favorite(restaurant.isFavorite)
                }
            }
        }
    }
}
