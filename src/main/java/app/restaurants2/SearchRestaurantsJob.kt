package app.restaurants2

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import fr.rallelix.mcdplus.domain.restaurant.model.Coordinates
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsMode
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the restaurants of the restaurants screen (RestaurantsViewModel.searchRestaurants), in the form of its
 * one creation: (showAll, search, view model, filters, coordinates, radius, showLoading, completion). Its work
 * follows the other version's body of the same call, app.restaurants2.LoadRestaurantsCoroutine (the same eight
 * values, read through that version's member names): show the loading state when asked, search around the
 * position (the eat type in ORDER mode only), centre the map on the position or the first result, count the
 * chosen filters and show the results. Inferred here: [showAll] drops the radius, [search] keeps the restaurants
 * whose name, address or city holds it, and each result's distance is taken from the search position.
 */
class SearchRestaurantsJob(
    private val showAll: Boolean,
    private val search: String,
    private val viewModel: RestaurantsViewModel,
    private val filters: RestaurantFilters,
    private val coordinates: Coordinates?,
    private val radius: Int?,
    private val showLoading: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val tab = filters.tab
        val isDelivery = filters.isFavorite
        if (showLoading) viewModel.setState(LoadingRestaurants(tab, isDelivery))

        val dalleBex: DalleBex? =
            if (viewModel.mode == RestaurantsMode.ORDER) viewModel.dalleBexProvider.getDalleBex() else null
        val position = coordinates ?: viewModel.lastCoordinates
        val found = viewModel.restaurantFetcher.fetch(dalleBex, position, if (showAll) null else radius)
        val restaurants = found
            .filter { search.isBlank() || it.matches(search) }
            .map { restaurant -> position?.let { restaurant.withDistanceFrom(it) } ?: restaurant }
            .sortedBy { it.distance }

        val center = (position ?: restaurants.firstOrNull()?.coordinates)?.let { LatLng(it.latitude, it.longitude) }
        viewModel.setState(
            Loaded(
                searchViewState = tab,
                favoriteRestaurant = viewModel.restaurantFetcher.favorite(),
                restaurants = restaurants,
                centerLocation = center,
                nbFilters = viewModel.countRestaurants(),
                currentAddress = search.ifBlank { null },
                isDeliveryOrder = isDelivery,
                selectingRestaurantId = null,
            )
        )
    }

    private fun Restaurant.matches(text: String): Boolean =
        listOfNotNull(name, address, city).any { it.contains(text.trim(), ignoreCase = true) }

    /** The restaurant with its distance, in metres, from [from] (as updateDistance measures it). */
    private fun Restaurant.withDistanceFrom(from: Coordinates): Restaurant {
        val at = coordinates ?: return this
        val result = FloatArray(1)
        Location.distanceBetween(from.latitude, from.longitude, at.latitude, at.longitude, result)
        return copy(distance = result[0].toDouble())
    }
}
