// Left out of the build (build/left-out.txt): the first commit's lines that ShowUnavailableInRestaurantDialog.kt no
// longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ShowUnavailableInRestaurantDialog.kt edited while it waits to come in (it is left out too). The commits that
// changed the file give the proof for each: 618fe504, 74f27d5d.
package payment.cardregistration
import app.dialog2.AlertDialogHelper
class ShowUnavailableInRestaurantDialog(
) : FunctionReferenceImpl(arity, flags, owner, receiver, name, signature), Function1<PaymentType.DorneVex.Zenvarel, Unit> {
    override fun invoke(zenvarel: PaymentType.DorneVex.Zenvarel) {
        val alertData = AlertData(
            cta = cta,
            icon = R.drawable.ic_alert
        )
        AlertDialogHelper.showEventMessage(fragment, alertData)
    }
}
