// Left out of the build (build/left-out.txt): the first commit's lines that TutorialStateUpdater.kt no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of TutorialStateUpdater.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 960aaef6, 834ac7fd.
package tutorial.flow
import logs.Logger3
class TrackingStart(
) {
    fun start() {
        runCatching {
        }.onFailure {
            Logger3.e(it, "Failure when start woosmap tracking")
        }
    }
}
