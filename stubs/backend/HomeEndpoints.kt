// Stand-in for the app's backend server: the endpoints that the home screen reads (news, today's
// promotions/offers, a customer's orders and their restaurants' pickup points), on the data files of
// stubs/backend/data/home; the orders are the order service's state (OrderEndpoints). The server core
// (BackendServer) routes requests here through HomeEndpoints.handle, which answers JSON or null when the
// path is not home's.
package stubs.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.contentOrNull
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

object HomeEndpoints {

    private const val AREA = "home"

    /** Current time seen by the rules on publication and end dates. */
    var clock: () -> Instant = { Instant.now() }

    /** Time zone of the news dates (local date-times). */
    var zone: ZoneId = ZoneId.of("Europe/Paris")

    private fun load(name: String): List<JsonObject> =
        BackendServer.readData(AREA, name).jsonArray.map { it.jsonObject }

    /** News items published while the server runs (by a test's own call), per section id, after the file's. */
    private val publishedNews = mutableMapOf<String, MutableList<JsonObject>>()

    /** Publishes [item] (the content API's news item fields) in the news section [sectionId]. */
    fun publishNews(sectionId: String, item: JsonObject) {
        synchronized(publishedNews) { publishedNews.getOrPut(sectionId) { mutableListOf() } += item }
    }

    /** Withdraws the news items published while the server runs. */
    fun clearPublishedNews() {
        synchronized(publishedNews) { publishedNews.clear() }
    }


    private fun JsonObject.texts(key: String): List<String>? =
        (get(key) as? JsonArray)?.mapNotNull { it.jsonPrimitive.contentOrNull }

    /**
     * Answers a request of the home area: the JSON body, or null when [path] (with or without its
     * leading '/') is not one of home's endpoints. [query] holds the query parameters; a repeated
     * parameter comes comma-separated.
     */
    fun handle(method: String, path: String, query: Map<String, String>, body: String): String? {
        if (method != "GET") return null
        val p = path.trimStart('/').substringBefore('?')
        return when {
            p == "api/multimedia/get_news/all" -> BackendServer.jsonOf(news(null, null))
            p == "api/multimedia/news" -> BackendServer.jsonOf(news(query["restaurantRef"], query["section"]))
            p == "api/promotion/today" -> BackendServer.jsonOf(promotions(query["restaurantRef"]))
            p.startsWith("api/order/customer/") ->
                BackendServer.jsonOf(customerOrders(p.removePrefix("api/order/customer/"), query))
            p.startsWith("api/restaurant/") && p.endsWith("/pods") ->
                BackendServer.jsonOf(pods(p.removePrefix("api/restaurant/").removeSuffix("/pods")))
            else -> null
        }
    }

    /**
     * News sections (thesaurus) with only the items active now (activationDate <= now < expirationDate,
     * local date-times in [zone]), and, when a restaurant is given, only the items for every restaurant or
     * for that one. Asked for a section, only that section.
     */
    private fun news(restaurantRef: String?, section: String?): List<JsonObject> {
        val now = LocalDateTime.ofInstant(clock(), zone)
        return load("news.json")
            .filter { section == null || it.text("id") == section }
            .map { thesaurus ->
                val published = synchronized(publishedNews) { publishedNews[thesaurus.text("id")].orEmpty().toList() }
                val items = (thesaurus.getValue("items").jsonArray.map { it.jsonObject } + published).filter { item ->
                    val from = item.text("activationDate")?.let { LocalDateTime.parse(it) }
                    val until = item.text("expirationDate")?.let { LocalDateTime.parse(it) }
                    val active = (from == null || !from.isAfter(now)) && (until == null || until.isAfter(now))
                    val refs = item.texts("restaurantRefs")
                    active && (restaurantRef == null || refs.isNullOrEmpty() || restaurantRef in refs)
                }
                JsonObject(thesaurus + ("items" to JsonArray(items)))
            }
    }

    /** Today's promotions: not ended yet, national or for the given restaurant. */
    private fun promotions(restaurantRef: String?): List<JsonObject> {
        val now = clock()
        return load("promotions.json").filter { promo ->
            val end = promo.text("endActivationDate")?.let { Instant.parse(it) }
            val refs = promo.texts("restaurantRefs")
            (end == null || end.isAfter(now)) &&
                (refs.isNullOrEmpty() || (restaurantRef != null && restaurantRef in refs))
        }
    }

    /**
     * A restaurant's pickup points (pods), which the home's order cards show beside each order: the ones
     * pods.json lists for that restaurant, none for another one.
     */
    private fun pods(restaurantRef: String): List<JsonObject> =
        load("pods.json").firstOrNull { it.text("restaurantRef") == restaurantRef }
            ?.getValue("pods")?.jsonArray?.map { it.jsonObject }.orEmpty()

    /** A customer's orders: the order service's (OrderEndpoints), the same orders the order screens read. */
    private fun customerOrders(userId: String, query: Map<String, String>): List<JsonObject> =
        OrderEndpoints.customerOrders(userId, query)
}
