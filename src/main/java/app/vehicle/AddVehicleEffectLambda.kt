package app.vehicle

import app.events.ScreenEvent
import app.events3.UiState
import fr.rallelix.mcdplus.domain.order.model.toParkingVehicle

class AddVehicleEffectLambda(
    private val mode: Int,
    private val owner: VehicleEditViewModel,
) {
    suspend fun invoke(p: UiState) {
        when (mode) {
            0 -> {
                // Guests load the vehicle from the parking store. Others convert owner.vehicle,
                // which gives null when it is absent.
                val vehicleToLoad =
                    if (owner.mode?.isGuest() == true) {
                        owner.parkingStore.state.vehicle
                    } else {
                        owner.vehicle?.toParkingVehicle()
                    }
                owner.setLoadedState(
                    LoadedState(
                        vehicle = vehicleToLoad,
                        guestInfoCoordinator = owner.guestInfoCoordinator,
                    )
                )
            }

            else -> {
                // Every mode other than 0 lands here, and access is fetched before the event is
                // sent.
                owner.fetchAccess(AuthRepository)
                owner.events.send(ScreenEvent)
            }
        }
    }
}
