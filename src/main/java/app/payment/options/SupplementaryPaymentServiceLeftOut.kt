// Left out of the build (build/left-out.txt): the first commit's lines that SupplementaryPaymentService.kt no
// longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// SupplementaryPaymentService.kt edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: e6cd55b0, 875b3b40, 3dfaced0.
package app.payment.options
import app.payment.PaymentContext
import app.payment.checkout.PaymentError
internal class SupplementaryPaymentService(
) {
}
