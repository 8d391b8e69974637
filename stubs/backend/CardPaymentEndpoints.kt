// Stand-in for the card payment provider (SIPS) paying an order with a saved or a new card, with 3-D Secure (job 45):
// - the payment init of a saved card (GET api/payment/initInAppPayment with sdkOperationName WALLETORDER, sent on by
//   OrderPaymentEndpoints, which keeps CARD as the order's method): opens a payment session for the order and answers
//   the redirection URL and data that the SIPS SDK stand-in (stubs/java/sips/SipsCardPayment.kt) then calls with; the
//   order stays unpaid;
// - POST sips/payment/walletCheckEnrollment (form: redirectionData, walletId, orderId, ...): the session's order must
//   be the one asked; without the card's CVV (three digits) answers "14" (invalid card details); every saved card is
//   enrolled in 3-D Secure: answers "00" with the issuer's page (sips/acs/page),
//   the PaReq and the transaction's context data (MD);
// - the payment init of a new card (CARDORDER): the same session, once the order's payment provider accepted the
//   init (OrderPaymentEndpoints: refused unless a test's own call accepts);
// - POST sips/payment/cardCheckEnrollment (form: redirectionData, cardNumber, cardExpiryDate, cvv, orderId, ...): the
//   session's order only; without a 3-digit CVV "14"; the provider's test card 4970100000000003 is not enrolled
//   ("01"), every other card is ("00", as walletCheckEnrollment); POST sips/payment/cardOrder (the same form): pays a
//   card not enrolled, as the order's payment provider does (OrderPaymentEndpoints.settle: refused unless accepting);
// - POST sips/acs/page (form: PaReq, MD, TermUrl): the issuer's 3-D Secure page, where the customer authenticates. It
//   refuses unless a test's own call (acceptAuthentications) made it accept, and answers the page that posts the PaRes
//   to the TermUrl;
// - POST sips/acs/term (form: PaRes, MD): the provider's return page (the app's SIPS_BASE_TERM_URL), which hands the
//   PaRes to the app's screen through its "appInterface" bridge ({"paRes": ...});
// - POST sips/payment/cardValidateAuthenticationAndOrder (form: paResMessage, transactionContextData): pays the order
//   (PAID, inAppResponseCode "00") for an accepted authentication, else refuses it (PAYMENT_ERROR, "05"); a PaRes it
//   did not give (the screen's "PAYMENT_CANCELLATION") is 400, the order unchanged.
// reset() refuses again and forgets the sessions.
package stubs.backend

import kotlinx.serialization.json.JsonObject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

object CardPaymentEndpoints {

    /** Whether the issuer's page accepts the customer's authentication (only a test's own call sets it). */
    private val accepting = AtomicBoolean(false)

    /** Each open payment session's redirection data -> its order ref. */
    private val sessions = ConcurrentHashMap<String, String>()

    /** Each 3-D Secure request (PaReq) not yet on the issuer's page -> its order ref. */
    private val requests = ConcurrentHashMap<String, String>()

    /** Each PaRes the issuer's page gave -> its order ref and whether the customer was authenticated. */
    private val results = ConcurrentHashMap<String, Pair<String, Boolean>>()

    /** Makes the issuer's page accept the authentications that follow (a test's own call). */
    fun acceptAuthentications() = accepting.set(true)

    fun reset() {
        accepting.set(false)
        sessions.clear()
        requests.clear()
        results.clear()
    }

    private fun refused(error: String): Nothing =
        throw HttpError(400, BackendServer.json("status" to 400, "error" to error))

    /** The init of [order]'s payment with a saved card: a session opens, the order stays unpaid. */
    fun initWalletPayment(order: JsonObject): String {
        val data = UUID.randomUUID().toString()
        sessions[data] = order.text("ref")!!
        val base = BackendServer.requestBase()
        return BackendServer.json(
            "publicKeyValue" to "stand-in-key", "redirectionData" to data, "redirectionStatusCode" to "00",
            "redirectionStatusMessage" to "INITIALISATION REQUEST ACCEPTED", "redirectionUrl" to "$base/sips/payment",
            "redirectionVersion" to "1",
        )
    }

    fun handle(method: String, path: String, query: Map<String, String>, body: String): String? {
        if (method != "POST" || !path.startsWith("/sips/")) return null
        val form = BackendServer.decodeParams(body)
        return when (path) {
            "/sips/payment/walletCheckEnrollment", "/sips/payment/cardCheckEnrollment" -> {
                val ref = sessions[form["redirectionData"]] ?: throw HttpError(401, BackendServer.json("status" to 401, "error" to "unknown payment session"))
                if (form["orderId"] != ref || (form["walletId"] ?: form["cardNumber"]).isNullOrEmpty()) refused("not this session's order, or no card")
                // A card pays with its CVV (three digits): without one, the card's details are invalid ("14").
                if (form["cvv"]?.matches(Regex("[0-9]{3}")) != true) return BackendServer.json("redirectionStatusCode" to "14")
                if (form["cardNumber"] == "4970100000000003") return BackendServer.json("redirectionStatusCode" to "01")
                val paReq = "PAREQ-" + UUID.randomUUID()
                requests[paReq] = ref
                val base = BackendServer.requestBase()
                BackendServer.json(
                    "redirectionStatusCode" to "00", "authentRedirectionUrl" to "$base/sips/acs/page",
                    "paReqMessage" to paReq, "transactionContextData" to "MD-$ref", "redirectionUrl" to "$base/sips/payment",
                    "transactionContextVersion" to "1",
                )
            }
            "/sips/payment/cardOrder" -> {
                val ref = sessions[form["redirectionData"]]?.takeIf { it == form["orderId"] } ?: refused("not this session's order")
                val code = if (OrderPaymentEndpoints.settle(ref)) "00" else "05"
                BackendServer.json("inAppResponseCode" to code, "acquirerResponseCode" to code)
            }
            "/sips/acs/page" -> {
                val ref = requests.remove(form["PaReq"]) ?: refused("unknown PaReq")
                val termUrl = form["TermUrl"]?.takeIf { it.isNotEmpty() } ?: refused("no TermUrl")
                val paRes = "PARES-" + UUID.randomUUID()
                results[paRes] = ref to accepting.get()
                "<html><body onload=\"document.forms[0].submit()\"><form method=\"post\" action=\"${BackendServer.html(termUrl)}\">" +
                    "<input type=\"hidden\" name=\"PaRes\" value=\"$paRes\"/>" +
                    "<input type=\"hidden\" name=\"MD\" value=\"${BackendServer.html(form["MD"].orEmpty())}\"/></form></body></html>"
            }
            "/sips/acs/term" -> {
                val paRes = form["PaRes"]?.takeIf { results.containsKey(it) } ?: refused("unknown PaRes")
                "<html><body><script>appInterface.postMessage('{\"paRes\":\"$paRes\"}');</script></body></html>"
            }
            "/sips/payment/cardValidateAuthenticationAndOrder" -> {
                val (ref, authenticated) = results.remove(form["paResMessage"]) ?: refused("unknown PaRes")
                if (form["transactionContextData"] != "MD-$ref") refused("not this transaction")
                OrderEndpoints.setStatus(ref, if (authenticated) "PAID" else "PAYMENT_ERROR")
                val code = if (authenticated) "00" else "05"
                BackendServer.json("inAppResponseCode" to code, "acquirerResponseCode" to code)
            }
            else -> null
        }
    }}
