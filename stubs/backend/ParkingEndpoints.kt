// Stand-in for the backend's car-park side of an order (app.order4.OrderApi.setParkingSpace,
// PUT api/order/{reference}/parking?parkingSpace=…): once the customer has arrived, the app sends the number of the
// space the car stands on ("NO_PLACE" when there is none), which the crew brings the order to. The orders are
// OrderEndpoints' state; the order keeps the space in its collecting details, which the app's order views read.
package stubs.backend

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object ParkingEndpoints {


    fun handle(method: String, path: String, query: Map<String, String>, body: String): String? {
        val p = path.trimStart('/').substringBefore('?')
        if (method != "PUT") return null
        val ref = Regex("api/order/([^/]+)/parking").matchEntire(p)?.groupValues?.get(1) ?: return null
        val space = query["parkingSpace"]?.trim()?.takeIf { it.isNotEmpty() }
            ?: throw HttpError(400, BackendServer.json("status" to 400, "error" to "parking space missing", "ref" to ref))
        val order = OrderEndpoints.order(ref)
        // Only a paid order to collect in the car park takes a space.
        val parking = order.text("podTypeReference") == "PARKING" && order.text("status") in setOf("PAID", "PAYMENT_AUTHORIZED")
        if (!parking) throw HttpError(412, BackendServer.json("status" to 412, "error" to "not a car park order", "ref" to ref))
        val details = order["collectingDetails"] as? JsonObject ?: JsonObject(emptyMap())
        OrderEndpoints.placeOrder(JsonObject(order + ("collectingDetails" to JsonObject(details + ("parkingSpace" to JsonPrimitive(space))))))
        return ""
    }
}
