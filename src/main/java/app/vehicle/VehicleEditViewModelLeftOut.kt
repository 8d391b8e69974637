// Left out of the build (build/left-out.txt): the first commit's lines that VehicleEditViewModel.kt no longer holds
// (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of VehicleEditViewModel.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 13e44594, 7a707929, f6c97c11.
package app.vehicle
import app.analytics.AnalyticsTracker
import app.flow.FlowUtils
import app.guest.GuestInfoCoordinator
class VehicleEditViewModel(
) : ErrorHandlingViewModel(initialState = InitialVehicleState(null)) {
    suspend fun addVehicleToCustomer(vehicleType: VehicleType, vehiclePlate: String) {
        when (val result = FlowUtils.first(vehicleRepository.addVehicle(addVehicleView))) {
            is Success -> {
                if (addedVehicle != null) {
                    updateState(
                    )
                }
            }
        }
    }
    override suspend fun onError(e: Exception, vehicleState: UiState): Boolean {
        (vehicleState as? VehicleUiState)?.parkingVehicle()?.let { parkingVehicle ->
            updateState(
            )
        }
    }
}
