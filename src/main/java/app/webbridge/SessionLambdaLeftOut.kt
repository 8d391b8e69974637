// Left out of the build (build/left-out.txt): the first commit's lines that SessionLambda.kt no longer holds (1
// line), moved here unchanged, in the declarations they stood in. Why: lines of SessionLambda.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: c84e283c.
package app.webbridge
class SessionLambda(
) : suspend (UiState) -> Unit {
    private suspend fun runCoordinator(c: AuthCoordinator) {
        outcome.onFailure { c.sendEvent(CoordinatesDto()) }
    }
}
