// Stand-in for the backend's order cancellation (app.order4.OrderApi.cancelOrder, PUT api/order/{ref}/cancel), which
// the order help (job 50) calls: a paid order that the kitchen has not received yet (no injection date) is
// cancelled (status CANCELED) and answered as the order view; any other order is refused (412). The orders are
// OrderEndpoints' state.
package stubs.backend

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object OrderHelpEndpoints {

    fun handle(method: String, path: String, query: Map<String, String>, body: String): String? {
        val p = path.trimStart('/').substringBefore('?')
        if (method != "PUT") return null
        val ref = Regex("api/order/([^/]+)/cancel").matchEntire(p)?.groupValues?.get(1) ?: return null
        val order = OrderEndpoints.order(ref)
        val cancellable = order.text("status") in setOf("PAID", "PAYMENT_AUTHORIZED") && order.text("injectionDate") == null
        if (!cancellable) throw HttpError(412, BackendServer.json("status" to 412, "error" to "order not cancellable", "ref" to ref))
        val cancelled = JsonObject(order + ("status" to JsonPrimitive("CANCELED")))
        OrderEndpoints.placeOrder(cancelled)
        return cancelled.toString()
    }
}
