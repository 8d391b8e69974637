// Left out of the build (build/left-out.txt): the first commit's lines that the built
// NotificationPermissionRepository.kt no longer holds (5 lines), moved here unchanged, in the declarations they
// stood in. Why: kinds, members and lines of NotificationPermissionRepository.kt dropped or edited so that it
// compiles: they name classes, kinds or library copies that the build does not hold under those names. The commits
// that changed the file give the proof for each: a0a96de5, 15e00707, 60345975.
package app.notifications
class NotificationPermissionRepository internal constructor(
) :
    AncvErrorCode {
    suspend fun saveLastDisplayedDate(lastDisplayedDate: LocalDate) {
        context.notificationPermissionStore.edit { preferences ->
            try {
                Logger.info("saveLastDisplayedDate : $lastDisplayedDate")
            } catch (throwable: Throwable) {
                Logger.error(throwable)
            }
        }
    }
    companion object {
        private val LAST_DISPLAYED_KEY =
    }
}
