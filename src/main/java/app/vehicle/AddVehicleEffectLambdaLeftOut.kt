// Left out of the build (build/left-out.txt): the first commit's lines that AddVehicleEffectLambda.kt no longer holds,
// moved here unchanged, in the declarations they stood in. Why: the branch of the other kinds calls fetchAccess,
// AuthRepository and ScreenEvent, which exist nowhere, and no file creates this class with a kind other than 0
// (BaseVehicleEditFragment's onViewCreated, kind 0).
package app.vehicle
import app.events.ScreenEvent
class AddVehicleEffectLambda(
) {
    suspend fun invoke(p: UiState) {
        when (mode) {
            else -> {
                // Every mode other than 0 lands here, and access is fetched before the event is
                // sent.
                owner.fetchAccess(AuthRepository)
                owner.events.send(ScreenEvent)
            }
        }
    }
}
