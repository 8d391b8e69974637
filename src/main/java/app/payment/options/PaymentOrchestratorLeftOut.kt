// Left out of the build (build/left-out.txt): the first commit's lines that PaymentOrchestrator.kt no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of PaymentOrchestrator.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// e6cd55b0, 875b3b40.
package app.payment.options
import app.payment.PaymentContext
internal class PaymentOrchestrator(
) {
}
