// Left out of the build (build/left-out.txt): the first commit's lines that the built PermissionReminderPolicy.kt
// no longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of PermissionReminderPolicy.kt dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// a0a96de5, 960aaef6, 60345975.
package app.model
import app.logging.Logger3
class PermissionReminderPolicy(
    private val notifier: AnimationBookingDetailsLayout
) {
    suspend fun updateActiveState(isActive: Boolean) {
        if (isActive) {
            notifier.handler.checkDelivery()
        }
    }
    suspend fun shouldShowPermissionNotification(): Boolean {
        Logger3.log("shouldDisplayPermissionNotification start")
    }
}
