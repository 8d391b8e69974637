// Left out of the build (build/left-out.txt): the first commit's lines that MultiStateSuspendLambda.kt no longer
// holds (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// MultiStateSuspendLambda.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 026b1ad5, 3dfaced0.
package app.coroutines4
import consent.awaitDidomiReady
import app.location.GeofencingDispatcher
import location.ensureLocationAccess
import location.requestLocationPermission
import tasks.ScheduledTask
class MultiStateSuspendLambda(
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        when (caseIndex) {
            14 -> {
                val result = fragment.requestLocationPermission(true, GeofencingDispatcher.BACKGROUND)
            }
        }
    }
}
