// Stand-in for the backend's restaurant service (fr.rallelix.mcdplus.data.restaurant.RestaurantService):
// one restaurant by its ref (GET "api/restaurant/{id}", what the home asks for the customer's favourite
// restaurant), on the data file stubs/backend/data/restaurant/restaurants.json. The answer is computed
// from the request and the clock: whether the restaurant and each facility are open now, and only the
// response groups asked for.
package stubs.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

object RestaurantEndpoints {

    private const val AREA = "restaurant"

    /** Current time seen by the opening hours. */
    var clock: () -> Instant = { Instant.now() }

    /** Time zone of the opening hours (local times). */
    var zone: ZoneId = ZoneId.of("Europe/Paris")

    /** The optional parts of a restaurant and the response group that asks for each. */
    private val GROUPS = mapOf(
        "facilities" to "RG.RESTAURANT.FACILITIES",
        "deliveryPartners" to "RG.RESTAURANT.DELIVERY_PARTNERS",
    )

    private fun restaurants(): List<JsonObject> =
        BackendServer.readData(AREA, "restaurants.json").jsonArray.map { it.jsonObject }

    fun handle(method: String, path: String, query: Map<String, String>, body: String): String? {
        if (method != "GET") return null
        val ref = Regex("/?api/restaurant/([^/]+)").matchEntire(path)?.groupValues?.get(1) ?: return null
        val groups = query["responseGroups"]?.split(',')?.map { it.trim() }.orEmpty()
        val restaurant = restaurants().firstOrNull { it["ref"]?.jsonPrimitive?.contentOrNull == ref }
            ?: throw HttpError(404, BackendServer.json("status" to 404, "error" to "restaurant not found", "ref" to ref))
        return restaurantView(restaurant, groups).toString()
    }

    /**
     * The restaurant as RestaurantDto reads it: its status OPEN while today's opening slot holds the current
     * local time (else CLOSED), each facility's openedNow from its "HH:mm-HH:mm" hours, and the optional
     * parts only when their response group is asked.
     */
    private fun restaurantView(restaurant: JsonObject, groups: List<String>): JsonObject {
        val now = ZonedDateTime.ofInstant(clock(), zone)
        val today = now.dayOfWeek.value
        val time = now.toLocalTime()
        val open = restaurant["openingHours"]!!.jsonArray.map { it.jsonObject }.any { slot ->
            slot["day"]!!.jsonPrimitive.content.toInt() == today &&
                within(time, slot.text("beginHour")!!, slot.text("endHour")!!)
        }
        val view = LinkedHashMap<String, JsonElement>(restaurant)
        view["status"] = JsonPrimitive(if (open) "OPEN" else "CLOSED")
        GROUPS.forEach { (key, group) -> if (group !in groups) view.remove(key) }
        (view["facilities"] as? JsonArray)?.let { facilities ->
            view["facilities"] = JsonArray(facilities.map { it.jsonObject }.map { facility ->
                val openedNow = facility["openingHours"]!!.jsonArray.any { hours ->
                    val (begin, end) = hours.jsonPrimitive.content.split('-')
                    within(time, begin, end)
                }
                JsonObject(facility + ("openedNow" to JsonPrimitive(openedNow)))
            })
        }
        return JsonObject(view)
    }

    /** Whether [time] is in [begin, end); an end before the beginning runs past midnight. */
    private fun within(time: LocalTime, begin: String, end: String): Boolean {
        val from = LocalTime.parse(begin)
        val until = LocalTime.parse(end)
        return if (until > from) time >= from && time < until else time >= from || time < until
    }

    private fun JsonObject.text(key: String): String? = get(key)?.jsonPrimitive?.contentOrNull
}
