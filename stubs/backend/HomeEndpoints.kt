// Stand-in for the app's backend server: the endpoints that the home screen reads (news, today's
// promotions/offers, a customer's orders). Self-contained; the server core (stubs/backend) routes
// requests here through HomeEndpoints.handle, which answers JSON or null when the path is not home's.
package stubs.backend

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.File
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

object HomeEndpoints {

    /** Folder of home's data files (news.json, promotions.json, orders.json). */
    var dataDir: File = File("stubs/backend/data/home")

    /** Current time seen by the rules on publication and end dates; tests may move it. */
    var clock: () -> Instant = { Instant.now() }

    /** Time zone of the news dates (local date-times). */
    var zone: ZoneId = ZoneId.of("Europe/Paris")

    private val moshi = Moshi.Builder().build()
    private val listAdapter = moshi.adapter<List<Any?>>(Types.newParameterizedType(List::class.java, Any::class.java))

    private var orders: MutableList<Map<String, Any?>>? = null

    /** Orders kept in memory, loaded once from orders.json. */
    @Synchronized
    private fun orders(): MutableList<Map<String, Any?>> =
        orders ?: load("orders.json").toMutableList().also { orders = it }

    /** Adds an order to the state (the order area, or a test, calls this when an order is made). */
    @Synchronized
    fun addOrder(order: Map<String, Any?>) {
        orders().add(0, order)
    }

    /** Forgets the state (reloads the data files on the next request). */
    @Synchronized
    fun reset() {
        orders = null
    }

    @Suppress("UNCHECKED_CAST")
    private fun load(name: String): List<Map<String, Any?>> =
        listAdapter.fromJson(File(dataDir, name).readText()).orEmpty().map { it as Map<String, Any?> }

    private fun toJson(value: Any?): String = moshi.adapter(Any::class.java).toJson(whole(value))

    /** The data files' whole numbers stay whole (Moshi reads every JSON number as a Double). */
    private fun whole(value: Any?): Any? = when (value) {
        is Double -> if (value % 1.0 == 0.0 && Math.abs(value) < 1e15) value.toLong() else value
        is Map<*, *> -> value.mapValues { whole(it.value) }
        is List<*> -> value.map { whole(it) }
        else -> value
    }

    /**
     * Answers a request of the home area: the JSON body, or null when [path] (with or without its
     * leading '/') is not one of home's endpoints. [query] holds the query parameters; a repeated
     * parameter comes comma-separated.
     */
    fun handle(method: String, path: String, query: Map<String, String>, body: String): String? {
        if (method != "GET") return null
        val p = path.trimStart('/').substringBefore('?')
        return when {
            p == "api/multimedia/get_news/all" -> toJson(news(null, null))
            p == "api/multimedia/news" -> toJson(news(query["restaurantRef"], query["section"]))
            p == "api/promotion/today" -> toJson(promotions(query["restaurantRef"]))
            p.startsWith("api/order/customer/") ->
                toJson(customerOrders(p.removePrefix("api/order/customer/"), query))
            else -> null
        }
    }

    /**
     * News sections (thesaurus) with only the items active now (activationDate <= now < expirationDate,
     * local date-times in [zone]), and, when a restaurant is given, only the items for every restaurant or
     * for that one. Asked for a section, only that section.
     */
    @Suppress("UNCHECKED_CAST")
    private fun news(restaurantRef: String?, section: String?): List<Map<String, Any?>> {
        val now = LocalDateTime.ofInstant(clock(), zone)
        return load("news.json")
            .filter { section == null || it["id"] == section }
            .map { thesaurus ->
                val items = (thesaurus["items"] as List<Map<String, Any?>>).filter { item ->
                    val from = (item["activationDate"] as String?)?.let { LocalDateTime.parse(it) }
                    val until = (item["expirationDate"] as String?)?.let { LocalDateTime.parse(it) }
                    val active = (from == null || !from.isAfter(now)) && (until == null || until.isAfter(now))
                    val refs = item["restaurantRefs"] as List<String>?
                    active && (restaurantRef == null || refs.isNullOrEmpty() || restaurantRef in refs)
                }
                thesaurus + ("items" to items)
            }
    }

    /** Today's promotions: not ended yet, national or for the given restaurant. */
    @Suppress("UNCHECKED_CAST")
    private fun promotions(restaurantRef: String?): List<Map<String, Any?>> {
        val now = clock()
        return load("promotions.json").filter { promo ->
            val end = (promo["endActivationDate"] as String?)?.let { Instant.parse(it) }
            val refs = promo["restaurantRefs"] as List<String>?
            (end == null || end.isAfter(now)) &&
                (refs.isNullOrEmpty() || (restaurantRef != null && restaurantRef in refs))
        }
    }

    /**
     * A customer's orders, newest first, with the statuses asked for (all when none is given),
     * at most nbPerPage of them.
     */
    @Synchronized
    private fun customerOrders(userId: String, query: Map<String, String>): List<Map<String, Any?>> {
        val statuses = query["status"]?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()
        val limit = query["nbPerPage"]?.toIntOrNull() ?: Int.MAX_VALUE
        return orders()
            .filter { it["customerRef"] == userId }
            .filter { statuses.isEmpty() || it["status"] in statuses }
            .sortedByDescending { it["orderedDate"] as String? ?: "" }
            .take(limit)
    }
}
