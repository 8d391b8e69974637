// Stands in for the card payment provider's wallet (SIPS) and the backend's wallet init (the app's OrderApi
// initWalletModification… requests, InitializeWalletModificationResponseDto): "GET /api/payment/initWalletModification"
// (the signed-in customer's own customerRef only: 401 without a token, 403 for another's) opens a wallet session and
// answers the redirection URL and data that the SIPS client stand-in (stubs/java/sips/SipsClient.kt) then calls with:
// "GET /sips/wallet/paymentMeans" lists the session's customer's saved cards, "POST /sips/wallet/paymentMeans/delete"
// (form: redirectionData, paymentMeanId; 404 for a card the wallet does not hold) removes one, and
// "POST /api/payment/updateCardWallet" (the backend's rename: customerRef, paymentMeanAlias, paymentMeanId) renames
// one. "POST /sips/wallet/paymentMeans" (form: redirectionData, cardNumber, paymentMeanAlias, cardExpiryDate as
// YYYYMM, paymentMeanBrand or none) registers a new card (job 66's card registration): a number that fails the Luhn
// check is refused (400, responseCode "12"), so is an expired card (400, "33"); registering is billing, so the
// provider refuses every other card too (402, "05") unless a test's own call (acceptRegistrations) made it accept;
// an accepted card joins the wallet (brand from the number when none is given, masked number) and is answered.
// reset() refuses again. The saved cards are the stand-in's state: data/payment/saved-cards.json per customer ref,
// read once per customer, then kept while it runs.
package stubs.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

object SavedCardEndpoints {

    private val cards = ConcurrentHashMap<String, MutableList<JsonObject>>()

    /** Each open wallet session's redirection data -> its customer ref. */
    private val sessions = ConcurrentHashMap<String, String>()

    /** Whether the provider accepts the card registrations (only a test's own call sets it). */
    private val accepting = AtomicBoolean(false)

    /** Makes the provider accept the card registrations that follow (a test's own call). */
    fun acceptRegistrations() = accepting.set(true)

    fun reset() = accepting.set(false)

    fun handle(method: String, path: String, query: Map<String, String>, body: String): String? = when {
        method == "POST" && path == "/sips/wallet/paymentMeans" -> {
            val form = BackendServer.decodeParams(body)
            val list = cardsOf(session(form["redirectionData"]))
            val number = form["cardNumber"].orEmpty()
            if (!luhn(number)) throw HttpError(400, BackendServer.json("responseCode" to "12", "error" to "invalid card number"))
            val expiry = form["cardExpiryDate"].orEmpty()
            val month = runCatching { java.time.YearMonth.of(expiry.take(4).toInt(), expiry.drop(4).toInt()) }.getOrNull()
            if (expiry.length != 6 || month == null || month.isBefore(java.time.YearMonth.now())) {
                throw HttpError(400, BackendServer.json("responseCode" to "33", "error" to "expired card"))
            }
            if (!accepting.get()) throw HttpError(402, BackendServer.json("responseCode" to "05", "error" to "registration refused"))
            val brand = form["paymentMeanBrand"]?.takeIf { it.isNotEmpty() } ?: when {
                number.startsWith("4") -> "VISA"
                number.take(2).toInt() in 51..55 || number.take(4).toInt() in 2221..2720 -> "MASTERCARD"
                else -> "CB"
            }
            val card = JsonObject(
                mapOf(
                    "paymentMeanId" to JsonPrimitive("pm-" + UUID.randomUUID().toString().take(8)),
                    "maskedPan" to JsonPrimitive(number.take(4) + "#".repeat(number.length - 6) + number.takeLast(2)),
                    "paymentMeanAlias" to JsonPrimitive(form["paymentMeanAlias"].orEmpty()),
                    "paymentMeanBrand" to JsonPrimitive(brand),
                    "panExpiryDate" to JsonPrimitive(month.toString()),
                    "paymentMeanCoBadgingBrandList" to JsonArray(emptyList()),
                )
            )
            list.add(card)
            card.toString()
        }
        method == "GET" && path == "/api/payment/initWalletModification" -> {
            val ref = AccountEndpoints.ownCustomer(query["customerRef"].orEmpty())
            val data = UUID.randomUUID().toString()
            sessions[data] = ref
            BackendServer.json(
                "publicKeyValue" to "stand-in-key",
                "redirectionStatusCode" to "00",
                "redirectionStatusMessage" to (query["sdkOperationName"] ?: ""),
                "redirectionUrl" to "${BackendServer.requestBase()}/sips/wallet",
                "redirectionVersion" to "1",
                "redirectionData" to data,
            )
        }
        method == "GET" && path == "/sips/wallet/paymentMeans" -> {
            val list = cardsOf(session(query["redirectionData"]))
            synchronized(list) { JsonArray(list.toList()).toString() }
        }
        method == "POST" && path == "/sips/wallet/paymentMeans/delete" -> {
            val form = BackendServer.decodeParams(body)
            val list = cardsOf(session(form["redirectionData"]))
            val id = form["paymentMeanId"].orEmpty()
            val removed = synchronized(list) { list.removeIf { it["paymentMeanId"]?.jsonPrimitive?.content == id } }
            if (!removed) throw HttpError(404, BackendServer.json("status" to 404, "error" to "no payment mean $id"))
            BackendServer.json("paymentMeanId" to id, "deleted" to true)
        }
        method == "POST" && path == "/api/payment/updateCardWallet" -> {
            // The backend's rename of a saved card (OrderApi.updateCardWallet): the signed-in customer's own wallet
            // only; 404 for a card it does not hold.
            val ref = AccountEndpoints.ownCustomer(query["customerRef"].orEmpty())
            val id = query["paymentMeanId"].orEmpty()
            val alias = query["paymentMeanAlias"].orEmpty()
            val list = cardsOf(ref)
            val renamed = synchronized(list) {
                val i = list.indexOfFirst { it["paymentMeanId"]?.jsonPrimitive?.content == id }
                if (i >= 0) list[i] = JsonObject(list[i] + ("paymentMeanAlias" to JsonPrimitive(alias)))
                i >= 0
            }
            if (!renamed) throw HttpError(404, BackendServer.json("status" to 404, "error" to "no payment mean $id"))
            BackendServer.json("walletActionDateTime" to java.time.OffsetDateTime.now().toString(), "walletResponseCode" to "00")
        }
        else -> null
    }

    /** The Luhn check of a card number (digits only, 12 to 19 of them). */
    private fun luhn(number: String): Boolean =
        number.length in 12..19 && number.all { it.isDigit() } &&
            number.reversed().mapIndexed { i, c -> (c - '0').let { if (i % 2 == 1) (it * 2).let { d -> if (d > 9) d - 9 else d } else it } }
                .sum() % 10 == 0

    private fun session(data: String?): String = data?.let { sessions[it] }
        ?: throw HttpError(401, BackendServer.json("status" to 401, "error" to "unknown wallet session"))

    private fun cardsOf(ref: String): MutableList<JsonObject> = cards.getOrPut(ref) {
        val saved = BackendServer.readData("payment", "saved-cards.json").jsonObject[ref]?.jsonArray.orEmpty()
        java.util.Collections.synchronizedList(saved.map { it.jsonObject }.toMutableList())
    }
}
