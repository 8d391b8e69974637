package app.coroutines

import app.payment.paypal.PaypalResponse
import kotlinx.coroutines.channels.Channel

// Names that app.payment.paypal.PaypalResultWaiter imports from this package and that exist nowhere (written from
// that one caller): the pending "job" it keeps is the channel EventChannelFactory.create() makes (it is cancelled
// when a new payment waits), and the result it receives is PayPal's response (PaymentService.payWithPaypal reads its
// success and errorType; MultiStateSuspendLambda kind 7 sends a PaypalResponse to it).

typealias ResultWrapper = PaypalResponse

typealias Job = Channel<PaypalResponse>

/** The result the channel's sender gives (waits for it). */
suspend fun Job.receiveResult(): ResultWrapper = receive()
