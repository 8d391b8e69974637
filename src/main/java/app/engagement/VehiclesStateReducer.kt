/*
 * Builds a VehiclesState that prefers the selected vehicle over the fallback; with both null
 * nothing is chosen, and five or more vehicles set hasMaxVehicles.
 */
package app.engagement

import fr.rallelix.mcdplus.domain.order.model.ParkingVehicle

class VehiclesStateReducer {
    
    fun reduce(
        selected: ParkingVehicle?,
        fallback: ParkingVehicle?,
        vehicles: List<ParkingVehicle>
    ): VehiclesState {
        val chosen = selected ?: fallback
        return VehiclesState(
            chosenVehicle = chosen,
            vehicles = vehicles,
            hasMaxVehicles = vehicles.size >= 5
        )
    }
}
