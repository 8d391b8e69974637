// Stands in for the card payment provider's wallet (SIPS) and the backend's wallet init (the app's OrderApi
// initWalletModification… requests, InitializeWalletModificationResponseDto): "GET /api/payment/initWalletModification"
// (the signed-in customer's own customerRef only: 401 without a token, 403 for another's) opens a wallet session and
// answers the redirection URL and data that the SIPS client stand-in (stubs/java/sips/SipsClient.kt) then calls with:
// "GET /sips/wallet/paymentMeans" lists the session's customer's saved cards, "POST /sips/wallet/paymentMeans/delete"
// (form: redirectionData, paymentMeanId; 404 for a card the wallet does not hold) removes one, and
// "POST /api/payment/updateCardWallet" (the backend's rename: customerRef, paymentMeanAlias, paymentMeanId) renames
// one. The saved cards are the stand-in's state: data/payment/saved-cards.json per customer ref, read once per
// customer, then kept while it runs.
package stubs.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object SavedCardEndpoints {

    private val cards = ConcurrentHashMap<String, MutableList<JsonObject>>()

    /** Each open wallet session's redirection data -> its customer ref. */
    private val sessions = ConcurrentHashMap<String, String>()

    fun handle(method: String, path: String, query: Map<String, String>, body: String): String? = when {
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

    private fun session(data: String?): String = data?.let { sessions[it] }
        ?: throw HttpError(401, BackendServer.json("status" to 401, "error" to "unknown wallet session"))

    private fun cardsOf(ref: String): MutableList<JsonObject> = cards.getOrPut(ref) {
        val saved = BackendServer.readData("payment", "saved-cards.json").jsonObject[ref]?.jsonArray.orEmpty()
        java.util.Collections.synchronizedList(saved.map { it.jsonObject }.toMutableList())
    }
}
