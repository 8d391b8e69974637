// Left out of the build (build/left-out.txt): the first commit's lines that the built ThreadUtils.kt no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ThreadUtils.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 8663128c.
package app.ui3
object ThreadUtils {
    fun assertMainThread() {
        Preconditions.checkState("Not in application's main thread", isMainThread)
    }
    fun runOnMainThread(runnable: Runnable) {
        if (isMainThread) {
        } else {
            Preconditions.checkState(
                "Unable to post to main thread",
                Handler(Looper.getMainLooper()).post(runnable)
            )
        }
    }
    fun ExclusivityReward.toUiModel(): ExclusivityRewardUiModel = ExclusivityRewardUiModel(
        unavailableReason = (availability as? Availability.Unavailable)?.reason,
    )
}
