package viewmodels

import androidx.lifecycle.SavedStateHandle
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState

/**
 * The store locator's map, as the restaurants screen uses it: a view model whose events (a marker's restaurant
 * detail, `OpenRestaurantDetail`) the screen navigates with. Written from the screen's calls; the map's own
 * members exist nowhere in the project (the map view is not built: see notes/order.md).
 */
class MapViewModel(handle: SavedStateHandle?) : ErrorHandlingViewModel(handle) {
    override suspend fun onError(throwable: Exception, stage: UiState): Boolean = false
}
