// Left out of the build (build/left-out.txt): the first commit's lines that AncvPaymentFragment.kt no longer holds
// (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of AncvPaymentFragment.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 618fe504, 74f27d5d.
package fr.rallelix.mcdplus.ui.payment.ancv.payment
import app.dialog2.AlertDialogHelper
import e00.AlertData
class AncvPaymentFragment : ComposeScreenFragment() {
    fun backToPaymentWithAncvError(titleRes: Int, msgRes: Int) {
        AlertDialogHelper.showEventMessage(
            AlertData(
                confirmText = context!!.resources.getString(R.string.all_continue),
            )
        )
    }
}
