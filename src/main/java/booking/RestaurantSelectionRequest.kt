package booking

import app.events3.SerializableUiState

/**
 * The booking's event that asks for the restaurant list, to choose the restaurant of the event (the fragment
 * opens the list on it). Written: the class existed nowhere.
 */
object RestaurantSelectionRequest : SerializableUiState() {
    private fun readResolve(): Any = RestaurantSelectionRequest
}
