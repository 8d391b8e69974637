// Left out of the build (build/left-out.txt): the first commit's lines that AppUpdateChecker.kt no longer holds (6
// lines), moved here unchanged, in the declarations they stood in. Why: logging.Logging's logger is logging.Logger (Timber) in the build.
// The commits that changed the file give the proof for each: 960aaef6,
// 60345975, b5a85142, 3dfaced0.
package appupdate
import logging.Logging
class AppUpdateChecker(
) {
    fun checkForUpdate() {
        Logging.logger.log("Check is app has been updated")
        when {
            dataSource.hasSavedData() -> {
                Logging.logger.log("Check is app has been updated : UA")
            }
            versionHolder.versionName != AppPreferences.lastVersion.getCurrent() && AppPreferences.lastVersion.getCurrent().isNotEmpty() -> {
                Logging.logger.log("Check is app has been updated : PS")
            }
            AppPreferences.lastVersion.getCurrent().isEmpty() && !dataSource.hasSavedData() -> {
                Logging.logger.log("Check is app has been updated : Fresh install")
            }
            else -> {
                Logging.logger.log("Check is app has been updated : Same")
            }
        }
    }
}
