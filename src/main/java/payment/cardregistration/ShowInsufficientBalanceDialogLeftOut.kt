// Left out of the build (build/left-out.txt): the first commit's lines that ShowInsufficientBalanceDialog.kt no
// longer holds (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ShowInsufficientBalanceDialog.kt edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: 618fe504, 74f27d5d.
package payment.cardregistration
import app.dialog2.AlertDialogHelper
class ShowInsufficientBalanceDialog(
) : FunctionReferenceImpl(arity, flags, owner, receiver, name, signature),
    Function3<PaymentType.DorneVex.Zenvarel, Double, Double, Unit> {
    override fun invoke(zenvarel: PaymentType.DorneVex.Zenvarel, currentBalance: Double, minAmount: Double) {
        AlertDialogHelper.showEventMessage(
            fragment,
            AlertData(
                description = description,
                cta = cta,
                icon = R.drawable.ic_alert
            )
        )
    }
}
