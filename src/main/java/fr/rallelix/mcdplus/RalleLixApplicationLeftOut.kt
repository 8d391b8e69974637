// Left out of the build (build/left-out.txt): the first commit's lines that the built RalleLixApplication.kt no
// longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// RalleLixApplication.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 8c137df6,
// 7fd7d0fa, 34c6bdc2, 3dfaced0, 441790cb.
package fr.rallelix.mcdplus
import app.compat.AppContextHolder
class RalleLixApplication : Application() {
    private val activityTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<app.screen2.IActivityTracker>()
    }
    override fun onCreate() {
        NotificationManagerCompat.from(AppContextHolder.getContext()).createNotificationChannelsCompat(
        )
    }
}
