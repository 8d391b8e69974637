// Stand-in for PayPal's payment page (the payment provider's page that the app's PayPal screen,
// fr.rallelix.mcdplus.sips.paypal.PaypalWebViewFragment, opens; job 45).
// The page url is the one GET api/payment/initPayment answers for a PayPal payment (OrderPaymentEndpoints): served
// here, at the backend stand-in's own address (taken from the redirection url the app gave, no fixed address), with
// the order and that redirection url. GET paypal/checkout stands for the customer's visit and approval on PayPal: it
// refuses (the order PAYMENT_ERROR, responseCode BANK_ERROR) unless a test's own call (acceptPayments) made it
// accept (the order PAID, responseCode OK), and answers 302 to the redirection url with the responseCode, as the
// provider sends the customer back. An unknown order is 404; an order whose method is not PayPal, or no redirection
// url, 400. reset() refuses again.
package stubs.backend

import java.net.URLEncoder
import java.util.concurrent.atomic.AtomicBoolean

object PaypalEndpoints {

    /** Whether PayPal accepts the payments that follow (only a test's own call sets it). */
    private val accepting = AtomicBoolean(false)

    /** Makes PayPal accept the payments that follow (a test's own call). */
    fun acceptPayments() = accepting.set(true)

    /** PayPal refuses again (the default). */
    fun reset() = accepting.set(false)

    private fun enc(value: String) = URLEncoder.encode(value, "UTF-8")

    /** The page of the payment of [orderRef], at the address of the app's [redirectionUrl] (this stand-in's). */
    fun pageUrl(orderRef: String, redirectionUrl: String?): String {
        val back = redirectionUrl?.takeIf { "api/payment/" in it }
            ?: throw HttpError(400, BackendServer.json("status" to 400, "error" to "no redirection url"))
        return back.substringBefore("api/payment/") + "paypal/checkout?orderRef=${enc(orderRef)}&returnUrl=${enc(back)}"
    }

    fun handle(method: String, path: String, query: Map<String, String>, body: String): String? {
        if (method != "GET" || path.trimStart('/') != "paypal/checkout") return null
        val order = OrderEndpoints.order(query["orderRef"])
        val back = query["returnUrl"]
        if (back == null || order.text("paymentType") != "PAYPAL") {
            throw HttpError(400, BackendServer.json("status" to 400, "error" to "not a PayPal payment"))
        }
        val paid = accepting.get()
        OrderEndpoints.setStatus(order.text("ref")!!, if (paid) "PAID" else "PAYMENT_ERROR")
        val code = if (paid) "OK" else "BANK_ERROR"
        val location = back + (if ('?' in back) "&" else "?") + "responseCode=$code"
        throw HttpError(302, BackendServer.json("status" to 302), mapOf("Location" to location))
    }
}
