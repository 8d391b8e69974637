// Left out of the build (build/left-out.txt): the first commit's lines that PaypalResultWaiter.kt no longer holds
// (1 line; the import line stands again in the built file since paypal45), moved here unchanged, in the declarations they stood in. Why: lines of PaypalResultWaiter.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// bbba7b44.
package app.payment.paypal
class PaypalResultWaiter {
    suspend fun awaitPaymentResult(): ResultWrapper {
        // paypal45: the channel's element type given in the built file (nothing else infers it)
        val job = EventChannelFactory.create()
    }
}
