// Left out of the build (build/left-out.txt): the first commit's lines that the built ErrorStateObserver.kt no
// longer holds (6 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ErrorStateObserver.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 74f27d5d,
// 329f351c.
package app.dialog2
import app.errors.AlertData
import app.errors.ErrorAlertState
import app.errors.MessageState
import app.errors.RefreshSignal
import app.register.AlertDialogHandle
class ErrorStateObserver(
    private val viewModel: AlertDialogHandle,
) {
}
