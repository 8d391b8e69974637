package app.di6

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.restaurants.RestaurantTab
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsMode

/**
 * Opens the restaurant list to order from (`app.ui2.createRestaurantsState`, the eat type chooser's choice of a
 * restaurant-bound eat type), with its mode and first tab (`RestaurantsFragmentArgs` keys) and whether the list is
 * opened again for a reorder.
 * Written: the class existed nowhere; no action id names it, so it goes to the list's destination.
 */
data class RestaurantsListArgs(
    val mode: RestaurantsMode,
    val defaultTab: RestaurantTab,
    val isReturning: Boolean,
) : NavDirections {
    override val actionId: Int get() = R.id.restaurantsFragment

    override val arguments: Bundle
        get() = bundleOf("mode" to mode, "defaultTab" to defaultTab, "isReturning" to isReturning)
}
