package viewmodels

import androidx.lifecycle.SavedStateHandle
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState
import app.restaurants2.NavigateToRestaurantDialog
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

/**
 * The store locator's map, as the restaurants screen uses it: a view model whose events (a marker's restaurant
 * detail, `OpenRestaurantDetail`, or its dialog, `NavigateToRestaurantDialog`) the screen navigates with. Written
 * from the screen's calls; the map's own members exist nowhere in the project (the map is a stand-in: see
 * notes/order.md).
 */
class MapViewModel(handle: SavedStateHandle?) : ErrorHandlingViewModel(handle) {

    /**
     * A restaurant's marker was tapped: its dialog opens (inferred from the marker listener's call,
     * `RestaurantsListenerImpl` to the screen's `onRestaurantMarkerClick`, and the one event that carries the
     * restaurant the dialog shows).
     */
    fun onMarkerClick(restaurant: Restaurant) {
        sendEvent(NavigateToRestaurantDialog(restaurant))
    }

    override suspend fun onError(throwable: Exception, stage: UiState): Boolean = false
}
