// Left out of the build (build/left-out.txt): the first commit's lines that SaveVehicleCoroutine.kt no longer holds
// (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of SaveVehicleCoroutine.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 13e44594.
package app.vehicle
internal suspend fun VehicleEditViewModel.submitVehicle(
) {
    updateState(
    )
}
internal suspend fun VehicleEditViewModel.saveVehicleToRepository(
) {
    updateState(VehicleFormLoading(ParkingVehicle(null, type, name)))
    when (result) {
        is Success -> {
            updateState(
            )
        }
    }
}
