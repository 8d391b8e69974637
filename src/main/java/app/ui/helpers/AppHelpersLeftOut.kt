// Left out of the build (build/left-out.txt): the first commit's lines that AppHelpers.kt no longer holds (4
// lines), moved here unchanged, in the declarations they stood in. Why: lines of AppHelpers.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 618fe504,
// 74f27d5d.
package app.ui.helpers
import app.dialog2.AlertDialogHelper
fun Fragment.showErrorAlert() {
    AlertDialogHelper.showEventMessage(
        AlertData(
            buttonLabel = context!!.resources.getString(R.string.error_generic_buttons_ok),
            iconResource = R.drawable.ic_alert
        )
    )
}
