// Stand-in for the backend's order service (app.order4.OrderApi): the customers' orders, kept as state while the
// server runs, seeded from stubs/backend/data/order/orders.json. The home's order cards (HomeEndpoints' customer
// orders), the order recap and the orders history read the same orders. A test's own call adds or changes an
// order (placeOrder, setStatus) and puts the seed back (reset).
package stubs.backend

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

object OrderEndpoints {

    private const val AREA = "order"

    /** The orders, by ref, in the order they were placed; null until first read. */
    private var state: MutableMap<String, JsonObject>? = null

    private fun store(): MutableMap<String, JsonObject> =
        state ?: BackendServer.readData(AREA, "orders.json").jsonArray
            .map { it.jsonObject }
            .associateByTo(LinkedHashMap()) { it.text("ref")!! }
            .also { state = it }


    /** Every order now, as the order service keeps them. */
    fun orders(): List<JsonObject> = synchronized(this) { store().values.toList() }

    /** The order [ref] (404 when there is none). */
    fun order(ref: String?): JsonObject = orders().firstOrNull { it.text("ref") == ref }
        ?: throw HttpError(404, BackendServer.json("status" to 404, "error" to "order not found", "ref" to ref))

    /** Adds (or replaces, by its "ref") an order, as the order service would after a checkout. */
    fun placeOrder(order: JsonObject) {
        synchronized(this) { store()[order.text("ref")!!] = order }
    }

    /** Changes an order's status, as the restaurant's progress does. */
    fun setStatus(ref: String, status: String) {
        synchronized(this) {
            val order = store()[ref] ?: throw IllegalArgumentException("no order $ref")
            store()[ref] = JsonObject(order + ("status" to JsonPrimitive(status)))
        }
    }

    /** Puts the seed orders back (the orders placed and the changes made are dropped). */
    fun reset() {
        synchronized(this) { state = null }
    }

    /**
     * A customer's orders, newest first, with the statuses asked for (all when none is given), at most nbPerPage
     * of them ("status" and "nbPerPage" of [query], as OrderApi.getCustomerOrders sends them).
     */
    fun customerOrders(userId: String, query: Map<String, String>): List<JsonObject> {
        val statuses = query["status"]?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()
        val limit = query["nbPerPage"]?.toIntOrNull() ?: Int.MAX_VALUE
        return orders()
            .filter { it.text("customerRef") == userId }
            .filter { statuses.isEmpty() || it.text("status") in statuses }
            .sortedByDescending { it.text("orderedDate") ?: "" }
            .take(limit)
    }

    fun handle(method: String, path: String, query: Map<String, String>, body: String): String? {
        val p = path.trimStart('/').substringBefore('?')
        if (method != "GET") return null
        // One order by its ref (api/order/{reference}, and its secured form for a guest's order).
        val ref = Regex("api/order/([^/]+)(/secured)?").matchEntire(p)?.groupValues?.get(1) ?: return null
        if (ref in setOf("customer", "ready", "check")) return null
        val order = synchronized(this) { store()[ref] }
            ?: throw HttpError(404, BackendServer.json("status" to 404, "error" to "order not found", "ref" to ref))
        return order.toString()
    }
}
