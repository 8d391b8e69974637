// Left out of the build (build/left-out.txt): the first commit's lines that the built ClearSessionLambda.kt no
// longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ClearSessionLambda.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: b8b20ce2,
// a834b3c3, 960aaef6, 60345975, b5a85142.
package app.analytics2
import app.logging.AppLog
class ClearSessionLambda(
) {
    suspend operator fun invoke() {
        AppLog.debug("clear user info")
        c.userInfoStore.customerService.clearUserInfo()
        AppLog.debug("clear wallet cards cache")
    }
}
