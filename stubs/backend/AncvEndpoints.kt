// Stand-in for the ANCV (holiday vouchers, "chèques-vacances") payment provider behind the backend's
// POST api/payment/initAncvPayment (app.payment3.PaymentApi.initAncvPayment, body AncvTransactionInitializationDto:
// beneficiaryId, orderRef), job 46. The order is one that OrderPaymentEndpoints placed (OrderEndpoints' state).
// - an unknown order: 404; no beneficiary identifier, or a restaurant that does not take ANCV
//   (data/payment/restaurant-payment-types.json): 400, the order unchanged;
// - otherwise the method is kept on the order ("paymentType" ANCV, "ancvBeneficiaryId") and the provider answers
//   UNPAID: 402 (the vouchers refused), the order PAYMENT_ERROR; unless a test's own call (acceptVouchers) made it
//   accept an amount: the vouchers pay up to that amount ("ancvAmount", cents; "restAmountToPay" the rest, cents);
//   covering the total the order is PAID, short of it the order stays NEW with its balance to pay. reset() refuses
//   again.
// - a test's own holdVouchers() makes the provider wait for the voucher holder's answer (the payment in progress)
//   until releaseVouchers(); reset() waits no more.
// POST api/payment/cancelPayment?orderRef=&restaurantRef= (PaymentApi.cancelPayment, job 46's cancellation of a
// payment in progress): the order, unless paid (412), is CANCELED and its ref kept in cancelled(); a waiting voucher
// payment, once the holder answers, is refused (402), the order staying cancelled; an unknown order: 404.
package stubs.backend

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

object AncvEndpoints {

    /** The amount (cents) the provider accepts for the next voucher payments; negative: it refuses (the default). */
    private val acceptedCents = AtomicLong(-1)

    /** Makes the provider accept vouchers worth [cents] (a test's own call). */
    fun acceptVouchers(cents: Long) = acceptedCents.set(cents)

    /** The voucher holder's answer awaited while it is set (a test's own holdVouchers()). */
    @Volatile
    private var holderAnswer: CountDownLatch? = null

    private val cancelledRefs = CopyOnWriteArrayList<String>()

    /** Makes the provider wait for the voucher holder's answer (a test's own call): the payment stays in progress. */
    fun holdVouchers() {
        holderAnswer = CountDownLatch(1)
    }

    /** The voucher holder answers: the waiting payments go on. */
    fun releaseVouchers() {
        holderAnswer?.countDown()
        holderAnswer = null
    }

    /** The refs of the orders whose payment was cancelled, in order. */
    fun cancelled(): List<String> = cancelledRefs.toList()

    /** The provider refuses again (the default). */
    fun reset() {
        acceptedCents.set(-1)
        releaseVouchers()
        cancelledRefs.clear()
    }

    fun handle(method: String, path: String, query: Map<String, String>, body: String): String? {
        val p = path.trimStart('/').substringBefore('?')
        if (method == "POST" && p == "api/payment/cancelPayment") return cancel(query["orderRef"])
        if (method != "POST" || p != "api/payment/initAncvPayment") return null
        val request = BackendServer.parseObject(body)
        val ref = request.text("orderRef")
        val order = OrderEndpoints.order(ref)
        val beneficiary = request.text("beneficiaryId")
        val taken = PaymentOptionsEndpoints.typesTakenBy(order.text("restaurantRef"))
        if (beneficiary.isNullOrBlank() || "ANCV" !in taken) {
            throw HttpError(400, BackendServer.json("status" to 400, "error" to "no beneficiary or ANCV not taken"))
        }
        // The voucher holder's answer, while a test holds it (at most a minute); a cancellation meanwhile refuses.
        holderAnswer?.await(60, TimeUnit.SECONDS)
        if (ref in cancelledRefs) throw HttpError(402, BackendServer.json("status" to 402, "error" to "payment cancelled"))
        val total = order["totalAmount"]?.jsonPrimitive?.longOrNull ?: 0L
        val accepted = acceptedCents.get()
        val paid = if (accepted < 0) 0L else minOf(accepted, total)
        val status = when {
            accepted < 0 -> "PAYMENT_ERROR"
            paid >= total -> "PAID"
            else -> order.text("status") ?: "NEW"
        }
        OrderEndpoints.placeOrder(
            JsonObject(
                order + mapOf(
                    "paymentType" to JsonPrimitive("ANCV"), "ancvBeneficiaryId" to JsonPrimitive(beneficiary),
                    "ancvAmount" to JsonPrimitive(paid), "restAmountToPay" to JsonPrimitive(total - paid),
                    "status" to JsonPrimitive(status),
                ),
            ),
        )
        if (accepted < 0) throw HttpError(402, BackendServer.json("status" to 402, "error" to "vouchers refused"))
        return "{}"
    }

    /** The payment of order [ref] cancelled: the order CANCELED (a waiting voucher payment is refused once let go). */
    private fun cancel(ref: String?): String {
        val order = OrderEndpoints.order(ref)
        if (order.text("status") == "PAID") {
            throw HttpError(412, BackendServer.json("status" to 412, "error" to "order already paid", "ref" to ref))
        }
        OrderEndpoints.setStatus(ref!!, "CANCELED")
        cancelledRefs += ref
        return "{}"
    }
}
