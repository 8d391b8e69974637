/*
 * Applies a vehicle-edit effect to its view model. Mode 0 builds a loaded state from the guest
 * parking vehicle or from the owner's converted vehicle; any other mode does nothing.
 */
package app.vehicle

import app.events3.UiState
import fr.rallelix.mcdplus.domain.order.model.toParkingVehicle

class AddVehicleEffectLambda(
    private val mode: Int,
    private val owner: VehicleEditViewModel,
) {
    /** The R8 call form BaseVehicleEditFragment uses: (owner, continuation, kind). */
    constructor(owner: VehicleEditViewModel, continuation: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, owner)

    suspend fun invoke(p: UiState) {
        when (mode) {
            0 -> {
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

        }
    }
}
