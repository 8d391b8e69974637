// Stand-in for the backend's marketing operations of an order (app.marketing.consent.MarketingConsentApi): the
// operations running on some products (stubs/backend/data/checkout/marketing-operations.json) and the customers'
// answers to them, kept as state while the server runs. The order asks which operations its products take part
// in (the first of the order steps); a customer who has answered is not asked again.
package stubs.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object CheckoutEndpoints {

    private const val AREA = "checkout"

    /** The customers' answers to the marketing operations (customer ref to consent). */
    private val consents = java.util.concurrent.ConcurrentHashMap<String, Boolean>()

    /** Forgets the answers given (a test's own call). */
    fun reset() = consents.clear()

    /** The answer a customer gave, null before any (a test's own read of the state). */
    fun consentOf(customerRef: String): Boolean? = consents[customerRef]


    fun handle(method: String, path: String, query: Map<String, String>, body: String): String? {
        val p = path.trimStart('/').substringBefore('?')
        return when {
            method == "POST" && p == "api/games/common/consent/order/required" ->
                required(BackendServer.parseObject(body))
            method == "PUT" && p.startsWith("api/games/common/consent/") -> {
                val (customerRef, consent) = p.removePrefix("api/games/common/consent/").split('/').let {
                    if (it.size != 2 || it[1] !in setOf("true", "false")) throw HttpError(400, BackendServer.json("error" to "bad consent"))
                    it[0] to it[1].toBoolean()
                }
                consents[customerRef] = consent
                ""
            }
            else -> null
        }
    }

    /**
     * The operations running on any of the request's products ("products", "customerRef" of SelsaVelRequestDto),
     * none for a customer who has already answered; without the operations' own "products".
     */
    private fun required(request: JsonObject): String {
        val customerRef = request.text("customerRef")
            ?: throw HttpError(400, BackendServer.json("error" to "customerRef missing"))
        val products = request["products"]?.jsonArray?.mapNotNull { it.jsonPrimitive.contentOrNull }.orEmpty().toSet()
        if (consents.containsKey(customerRef)) return JsonArray(emptyList()).toString()
        val operations = BackendServer.readData(AREA, "marketing-operations.json").jsonArray.map { it.jsonObject }
            .filter { operation -> operation["products"]!!.jsonArray.any { it.jsonPrimitive.content in products } }
            .map { JsonObject(it - "products") }
        return JsonArray(operations).toString()
    }
}
