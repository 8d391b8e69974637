package restaurant

import androidx.lifecycle.SavedStateHandle
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState

/**
 * The restaurants screen's second view model, which it hands to the store locator's set-up with the locator's
 * own. Written from those calls: no member of it is called anywhere, so it carries only the base's state and
 * events (the set-up navigates with its events).
 */
class RestaurantViewModel(handle: SavedStateHandle?) : ErrorHandlingViewModel(handle) {
    override suspend fun onError(throwable: Exception, stage: UiState): Boolean = false
}
