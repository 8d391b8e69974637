// Left out of the build (build/left-out.txt): the first commit's lines that VehicleRepository.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of VehicleRepository.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: c40a1e40.
package app.state2
import app.sets.CollectionUtils3
class VehicleRepository(
) {
    suspend fun findParkingVehicle(
    ): ParkingVehicle? {
        val targetVehicle = vehicles.firstOrNull { it.id == selectedVehicleId }
            ?: run {
                val randomVehicle = CollectionUtils3.randomOrNull(vehicles)
            }
    }
}
