// Stand-in for the backend's payment options of an order (app.payment3.PaymentApi.getPaymentTypes, read by
// paymenttypes.PaymentTypesRepository for the order's payment method choice): the payment means a restaurant takes
// (stubs/backend/data/payment/restaurant-payment-types.json), for a sale type the restaurant offers
// (restaurants.json's saleTypes). A restaurant the data does not know is 404; a sale type it does not offer takes
// no payment means. It makes no payment: no payment or billing answer is given here.
package stubs.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object PaymentOptionsEndpoints {

    fun handle(method: String, path: String, query: Map<String, String>, body: String): String? {
        val p = path.trimStart('/').substringBefore('?')
        return when {
            method == "GET" && p == "api/payment/paymentTypes" -> paymentTypes(
                query["restaurantRef"] ?: throw HttpError(400, BackendServer.json("error" to "restaurantRef missing")),
                query["dalleBex"] ?: throw HttpError(400, BackendServer.json("error" to "dalleBex missing")),
            )
            else -> null
        }
    }

    /** The payment types the restaurant [restaurantRef] takes (data/payment/restaurant-payment-types.json). */
    fun typesTakenBy(restaurantRef: String?): List<String> =
        BackendServer.readData("payment", "restaurant-payment-types.json").jsonObject[restaurantRef]
            ?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty()

    /** The payment means (PaymentTypeDto names) the restaurant takes for the sale type ("dalleBex", a DalleBexDto name). */
    private fun paymentTypes(restaurantRef: String, saleType: String): String {
        val restaurant = BackendServer.readData("restaurant", "restaurants.json").jsonArray.map { it.jsonObject }
            .firstOrNull { it["ref"]?.jsonPrimitive?.content == restaurantRef }
            ?: throw HttpError(404, BackendServer.json("error" to "unknown restaurant"))
        val saleTypes = restaurant["saleTypes"]?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty()
        // HOME_DELIVERY is the delivery sale type under its other DTO name.
        val offered = saleType in saleTypes || (saleType == "HOME_DELIVERY" && "DELIVERY" in saleTypes)
        val types = if (!offered) emptyList() else
            typesTakenBy(restaurantRef)
        return JsonArray(types.map(::JsonPrimitive)).toString()
    }
}
