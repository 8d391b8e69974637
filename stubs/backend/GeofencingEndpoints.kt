// Stand-in for the backend's arrival side of an order (app.order4.OrderApi.injectOrder): when the app finds the
// customer at the restaurant, it sends the order to the kitchen. The orders are OrderEndpoints' state; an injected
// order gets its injection date, which the app's order views then read.
package stubs.backend

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive
import java.time.Instant
import java.time.temporal.ChronoUnit

object GeofencingEndpoints {


    private fun JsonObject.flag(key: String): Boolean = get(key)?.jsonPrimitive?.booleanOrNull ?: false

    fun handle(method: String, path: String, query: Map<String, String>, body: String): String? {
        val p = path.trimStart('/').substringBefore('?')
        if (method != "PUT") return null
        val ref = Regex("api/order/([^/]+)/inject").matchEntire(p)?.groupValues?.get(1) ?: return null
        val device = BackendServer.parseObject(body)
        if (device.text("deviceType") == null) throw HttpError(400, BackendServer.json("error" to "device missing"))
        val order = OrderEndpoints.order(ref)
        // Only a paid order whose restaurant takes orders on arrival goes to the kitchen, and only once.
        val injectable = order.flag("geofencingEnabled") && order.flag("manualInjectionEnabled") &&
            order.text("status") in setOf("PAID", "PAYMENT_AUTHORIZED") && order.text("injectionDate") == null
        if (!injectable) throw HttpError(412, BackendServer.json("status" to 412, "error" to "order not injectable", "ref" to ref))
        val now = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()
        OrderEndpoints.placeOrder(JsonObject(order + ("injectionDate" to JsonPrimitive(now))))
        return ""
    }
}
