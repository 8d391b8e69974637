// Left out of the build (build/left-out.txt): the first commit's lines that ScrollWatcherController.kt no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ScrollWatcherController.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 15e00707.
package app.exposure.scroll
class ScrollWatcherController(
) : ViewTreeObserver.OnPreDrawListener {
    private val preDrawEvents = MutableSharedFlow<Unit>(
    )
    private var attachedActivity: WeakReference<Activity>? = null
    private fun scanForScrollers(activity: Activity) {
    }
    companion object {
        private val exposureDelayMs = 200.milliseconds
    }
}
