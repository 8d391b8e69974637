package app.ui.wrappers

import app.events3.UiState
import fr.rallelix.mcdplus.domain.user.models.CustomerVehicleView

// The saved vehicles list's two states, written from their one reader, app.ui3.VehiclesContent (no file holds
// them): FilterNone draws the header only (the list is not loaded yet), FilterState the customer's vehicles.

/** The vehicles are not loaded yet. */
object FilterNone : UiState() {
    private fun readResolve(): Any = FilterNone
}

/** The customer's saved vehicles, in the backend's order. */
data class FilterState(val vehicles: List<CustomerVehicleView>) : UiState()
