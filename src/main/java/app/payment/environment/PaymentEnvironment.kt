package app.payment.environment

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Carries the 3-D Secure (ACS) result from the ACS web view back to the payment that opened it: the page's PaRes
 * message (through the JavaScript bridge) or "PAYMENT_CANCELLATION" when the screen closes or the page fails.
 * app.payment.paypal.PaymentService starts the ACS activity, then waits for the first message on [paResMessages].
 *
 * Written: the class exists nowhere. The first commit names it by several names at its callers, which are pointed
 * here: PaymentService's constructor type (PaymentEnvironment, read as AcsResultDispatcher.paResMessages), and
 * AcsPaymentViewModel's third constructor value (resultSink: PaymentResultSink, sent to as resultSink.sink.emit,
 * as analytics: PaymentAnalytics with tracker.track("PAYMENT_CANCELLATION") and as trackPaymentCancelled()).
 * Inferred from those calls: one shared hot stream of strings; a message sent while nobody waits is dropped, so a
 * later payment never reads an earlier payment's result.
 */
class PaymentEnvironment {

    private val messages = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** The ACS results, in order: a PaRes message, or "PAYMENT_CANCELLATION". */
    val paResMessages: SharedFlow<String> = messages.asSharedFlow()

    /** Sends [message] to whoever waits on [paResMessages] (from any thread; does not suspend). */
    fun emit(message: String) {
        messages.tryEmit(message)
    }
}
