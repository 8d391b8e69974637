/*
 * Suspend extensions on VehicleEditViewModel that drive saving a vehicle. submitVehicle shows the
 * form with the confirm button loading, then takes either the guest or the owner save path.
 * saveVehicleToRepository waits for the repository's first result, then either records and selects
 * the vehicle locally or reports the error.
 */
package app.vehicle

import app.di4.Failure
import app.di4.Success
import fr.rallelix.mcdplus.domain.order.model.ParkingVehicle
import fr.rallelix.mcdplus.domain.user.models.VehicleType
import kotlinx.coroutines.flow.first

internal suspend fun VehicleEditViewModel.submitVehicle(
    type: VehicleType,
    name: String
) {
    setState(
        LoadedState(
            vehicle = ParkingVehicle(null, type, name),
            stepNumber = guestInfoCoordinator,
            isConfirmBtnLoading = true,
            inputError = false
        )
    )

    // A null mode also takes the owner path.
    if (mode?.isGuest == true) {
        saveGuestVehicle(type, name)
    } else {
        saveOwnerVehicle(type, name)
    }
}

internal suspend fun VehicleEditViewModel.saveVehicleToRepository(
    type: VehicleType,
    name: String
) {
    setState(VehicleFormLoading(ParkingVehicle(null, type, name)))
    val result = vehicleRepository.saveVehicle(name).first()
    when (result) {
        is Success -> {
            val vehicle = ParkingVehicle(null, type, name)
            // Storage is updated only on Success; a Failure leaves both the vehicle list and the
            // selection unchanged.
            vehicleStorage.state.vehicles.add(vehicle)
            vehicleStorage.state.selectedVehicle = vehicle
            setState(
                LoadedState(
                    vehicle = ParkingVehicle(null, type, name),
                    stepNumber = guestInfoCoordinator,
                    isConfirmBtnLoading = false
                )
            )
            dispatchEvent(VehicleDetailLambdaSingleton.instance)
        }
        is Failure -> onError(Exception(result.error), stateHolder.getState())
    }
}
