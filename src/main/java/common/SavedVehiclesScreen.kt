package common

import androidx.compose.runtime.Composable
import app.events3.SerializableUiState
import app.events3.UiState
import vehicles.VehicleSelected

/**
 * Adapter: the saved vehicles screen under the name and parameters ui.vehicle.list.VehiclesFragment calls it by,
 * over app.ui3.SavedVehiclesScreen; a tap on a vehicle is the list's [VehicleSelected] event.
 */
@Composable
fun SavedVehiclesScreen(
    state: UiState,
    onNavigateUp: () -> Unit,
    onNavigate: (SerializableUiState) -> Unit,
    onAddVehicle: () -> Unit,
) = app.ui3.SavedVehiclesScreen(
    state = state,
    onBack = onNavigateUp,
    onVehicleClicked = { onNavigate(VehicleSelected(it)) },
    onAddVehicleClicked = onAddVehicle,
)
