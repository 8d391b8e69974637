// Left out of the build (build/left-out.txt): the first commit's lines that LocationCheckLambda.kt no longer holds
// (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of LocationCheckLambda.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 026b1ad5.
package app.restaurants2
import app.location.GeofencingDispatcher
class LocationCheckLambda(
) {
    suspend fun invokeSuspend(): Any {
        if (needed) {
            val location = requestLocationPermission(fragment, true, GeofencingDispatcher.FOREGROUND)
        }
        val checkLocation: LocationCheckResult =
            requestLocationPermission(fragment, false, GeofencingDispatcher.FOREGROUND)
    }
}
