// Left out of the build (build/left-out.txt): the first commit's lines that the built AuthCoordinator.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// AuthCoordinator.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: c84e283c,
// d6d4e2af, 3dfaced0.
package app.webbridge
import app.analytics.AnalyticsTracker
class AuthCoordinator(
) : ErrorHandlingViewModel<UiState>() {
    companion object {
        suspend fun emitResult(c: AuthCoordinator, token: AuthToken2?) {
            if (token != null) c.sendEvent(TokenRetrieved(token.accessToken())) else c.sendEvent(CoordinatesDto())
        }
    }
}
