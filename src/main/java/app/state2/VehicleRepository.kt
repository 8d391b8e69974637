/*
 * Resolves the parking vehicle for an order from a loaded list of customer vehicles, preferring
 * the selected id.
 */
package app.state2

import app.analytics2.CheckoutConfig
import app.di4.Result2
import fr.rallelix.mcdplus.domain.order.model.ParkingVehicle
import fr.rallelix.mcdplus.domain.order.model.toParkingVehicle
import fr.rallelix.mcdplus.domain.user.models.CustomerVehicleView

class VehicleRepository(
    val dispatcher: CheckoutConfig,
    val dataSource: CheckoutJob
) {
    suspend fun findParkingVehicle(
        vehiclesResult: Result2<List<CustomerVehicleView>>,
        selectedVehicleId: Long?
    ): ParkingVehicle? {
        // A failed or empty result returns null without touching dataSource.
        val vehicles = vehiclesResult.getOrNull() ?: return null

        // With no id match, including a null selectedVehicleId, a random vehicle is used and
        // save(null) runs; an empty list returns null.
        val targetVehicle = vehicles.firstOrNull { it.id == selectedVehicleId }
            ?: run {
                val randomVehicle = vehicles.randomOrNull()
                dataSource.save(null)
                randomVehicle
            }

        return targetVehicle?.toParkingVehicle()
    }
}
