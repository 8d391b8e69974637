// Stand-in for the backend's order check (app.order4.OrderApi.checkOrder, POST api/order/check, body OrderCreateDto):
// the order that the body describes is checked against its customer, as the cart's next step asks before the order
// steps. A signed-in customer whose phone number is not verified (the profile's verifiedPhoneNumber, as
// AccountEndpoints serves it) gets NOT_VERIFIED_PHONE_NUMBER, one whose profile holds no birth date
// WRONG_CUSTOMER_AGE; a guest's order (no customer signed in) and a customer with both are valid. The answer
// (OrderCheckResultDto) carries the order as the body describes it (restaurant, customer, eat type), priced from the
// catalog stand-in's products (data/catalog/products.json, cents) as the order creation prices its lines
// (OrderPaymentEndpoints.lineAmount: as the app's cart, with the choices' fees), a product the catalog does not hold
// counting nothing; the total adds the request's donation.
package stubs.backend

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object OrderCheckEndpoints {

    fun handle(method: String, path: String, query: Map<String, String>, body: String): String? {
        if (method != "POST" || path.trimStart('/') != "api/order/check") return null
        val request = BackendServer.parseObject(body)
        val errors = mutableListOf<Map<String, String>>()
        if (AccountEndpoints.customerRef() != null) {
            val profile = BackendServer.parseObject(AccountEndpoints.customer())
            if (profile["verifiedPhoneNumber"]?.jsonPrimitive?.booleanOrNull != true) {
                errors += mapOf("type" to "NOT_VERIFIED_PHONE_NUMBER", "message" to "The phone number is not verified")
            }
            if (profile["birthDate"]?.let { it as? JsonPrimitive }?.contentOrNull == null) {
                errors += mapOf("type" to "WRONG_CUSTOMER_AGE", "message" to "The birth date is missing")
            }
        }
        val products = OrderPaymentEndpoints.catalogue()
        val menus = OrderPaymentEndpoints.menus()
        val itemsAmount = (request["items"] as? kotlinx.serialization.json.JsonArray).orEmpty().sumOf { line ->
            OrderPaymentEndpoints.lineAmount(line.jsonObject, products, menus)
        }
        val order = mapOf(
            "maximalDateOfRetrieve" to null,
            "maxAvailableDate" to null,
            "dalleBex" to request["dalleBex"],
            "customerRef" to request["customerRef"],
            "restaurantRef" to request["restaurantRef"],
            "items" to JsonNull,
            "totalAmount" to itemsAmount + Math.round((request.text("donationAmount")?.toDoubleOrNull() ?: 0.0) * 100),
            "itemsAmount" to itemsAmount,
            // Inferred: the amount payable in meal vouchers (TRD) is the food in the order, i.e. every product (the
            // catalog data marks none as not eligible; its "eligible" is the catalog's own, not the vouchers').
            "trdEligibleAmount" to itemsAmount,
        )
        return BackendServer.jsonOf(mapOf("valid" to errors.isEmpty(), "order" to order, "errors" to errors))
    }
}
