// Left out of the build (build/left-out.txt): the first commit's lines that VehicleEditViewModel.kt no longer holds,
// moved here unchanged, in the declarations they stood in. Why: lines of VehicleEditViewModel.kt edited so that it
// compiles (mode and vehicle are nullable, each screen passes one of them; AddCustomerVehicleView's parameter is
// type; Success is generic), and earlier while it waited to come in. The commits that changed the file give the proof for each:
// 13e44594, 7a707929, f6c97c11.
package app.vehicle
import app.analytics.AnalyticsTracker
import app.flow.FlowUtils
import app.guest.GuestInfoCoordinator
class VehicleEditViewModel(
    val mode: AddVehicleMode,
    val vehicle: CustomerVehicleView,
) : ErrorHandlingViewModel(initialState = InitialVehicleState(null)) {
    suspend fun addVehicleToCustomer(vehicleType: VehicleType, vehiclePlate: String) {
        val addVehicleView = AddCustomerVehicleView(
            vehicleType = vehicleType,
        )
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
