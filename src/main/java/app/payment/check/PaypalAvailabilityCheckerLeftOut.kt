// Left out of the build (build/left-out.txt): the first commit's lines that PaypalAvailabilityChecker.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// PaypalAvailabilityChecker.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 9eea00af, af85bccb.
package app.payment.check
class PaypalAvailabilityChecker(
) {
    private fun isDalleBexDelivery(): Boolean = dalleBexProvider.dalleBex() == DalleBex.DELIVERY
    private suspend fun hasPaypalPaymentOption(): Boolean =
        when (val payments = paymentRepository.getEligiblePayments(false)) {
        }
}
