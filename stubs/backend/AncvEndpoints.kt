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
package stubs.backend

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import java.util.concurrent.atomic.AtomicLong

object AncvEndpoints {

    /** The amount (cents) the provider accepts for the next voucher payments; negative: it refuses (the default). */
    private val acceptedCents = AtomicLong(-1)

    /** Makes the provider accept vouchers worth [cents] (a test's own call). */
    fun acceptVouchers(cents: Long) = acceptedCents.set(cents)

    /** The provider refuses again (the default). */
    fun reset() = acceptedCents.set(-1)

    fun handle(method: String, path: String, query: Map<String, String>, body: String): String? {
        val p = path.trimStart('/').substringBefore('?')
        if (method != "POST" || p != "api/payment/initAncvPayment") return null
        val request = BackendServer.parseObject(body)
        val ref = request.text("orderRef")
        val order = OrderEndpoints.order(ref)
        val beneficiary = request.text("beneficiaryId")
        val taken = PaymentOptionsEndpoints.typesTakenBy(order.text("restaurantRef"))
        if (beneficiary.isNullOrBlank() || "ANCV" !in taken) {
            throw HttpError(400, BackendServer.json("status" to 400, "error" to "no beneficiary or ANCV not taken"))
        }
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
}
