package app.payment.options

import app.di4.GenericFailure
import app.di4.Success
import app.payment.toPaymentErrorType
import app.payment3.PaymentApi
import app.result.Outcome
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.payment.PaymentException

/**
 * Written from its one built caller, CheckoutFlow.initiate (pay the placed order): the order's payment is started at
 * the backend (PaymentApi.initInAppPayment, GET api/payment/initInAppPayment with the order's ref), whose answer
 * carries the payment provider's status. As the card payment reads a provider's status
 * (app.payment.paypal.PaymentService.pay: "00" goes on, another code is PaymentException(code.toPaymentErrorType())),
 * "00" is paid and any other code fails with its payment error. Inferred; the provider's own steps (card entry,
 * 3-D Secure in ACSWebViewActivity, the SIPS SDK) are not in the build, so the init's status stands for them.
 */
class PaymentContextHolder(private val paymentApi: PaymentApi) {
    suspend fun pay(order: Order): Outcome = try {
        val status = paymentApi.initInAppPayment(order.ref, null).redirectionStatusCode
        if (status == "00") Success(Unit) else GenericFailure(PaymentException(status.toPaymentErrorType()))
    } catch (e: Exception) {
        GenericFailure(e)
    }
}
