// Left out of the build (build/left-out.txt): the first commit's lines that the built ConnectionStatusState.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ConnectionStatusState.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: e7349a1b.
package app.analytics
import app.screen2.AbstractEvent
class ConnectionStatusState(val status: String) : AbstractEvent("connexion_status", 2) {
}
