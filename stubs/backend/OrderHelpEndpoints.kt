// Stand-in for the backend's order cancellation (app.order4.OrderApi.cancelOrder, PUT api/order/{ref}/cancel), which
// the order help (job 50) calls: a paid order that the kitchen has not received yet (no injection date) is
// cancelled (status CANCELED) and answered as the order view; any other order is refused (412). The orders are
// OrderEndpoints' state.
package stubs.backend

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

object OrderHelpEndpoints {

    private fun JsonObject.text(key: String): String? = get(key)?.jsonPrimitive?.contentOrNull

    fun handle(method: String, path: String, query: Map<String, String>, body: String): String? {
        val p = path.trimStart('/').substringBefore('?')
        if (method != "PUT") return null
        val ref = Regex("api/order/([^/]+)/cancel").matchEntire(p)?.groupValues?.get(1) ?: return null
        val order = OrderEndpoints.orders().firstOrNull { it.text("ref") == ref }
            ?: throw HttpError(404, BackendServer.json("status" to 404, "error" to "order not found", "ref" to ref))
        val cancellable = order.text("status") in setOf("PAID", "PAYMENT_AUTHORIZED") && order.text("injectionDate") == null
        if (!cancellable) throw HttpError(412, BackendServer.json("status" to 412, "error" to "order not cancellable", "ref" to ref))
        val cancelled = JsonObject(order + ("status" to JsonPrimitive("CANCELED")))
        OrderEndpoints.placeOrder(cancelled)
        return cancelled.toString()
    }
}
