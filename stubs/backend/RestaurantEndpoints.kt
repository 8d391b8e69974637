// Stand-in for the backend's restaurant service (fr.rallelix.mcdplus.data.restaurant.RestaurantService):
// one restaurant by its ref (GET "api/restaurant/{id}", what the home asks for the customer's favourite
// restaurant), on the data file stubs/backend/data/restaurant/restaurants.json. The answer is computed
// from the request and the clock: whether the restaurant and each facility are open now, and only the
// response groups asked for. Also the restaurants around a position (GET "api/restaurant" with latitude,
// longitude and radius, what the store locator searches), nearest first, each with its distance. And the
// localities service that the delivery address search calls (app.locality.LocalitiesApi: localities/autocomplete,
// localities/details, localities/geocode), on the addresses of data/restaurant/localities.json: the suggestions
// whose text holds the input, an address's details by its public id, the nearest address to a position. And a
// delivery partner's terms (app.delivery.cgu2.CguApi: GET "api/delivery/{partnerRef}/cgu/{customerRef}", POST
// "api/delivery/{partnerRef}/cgu/check"), on data/restaurant/delivery-terms.json: the terms' text, and whether
// the customer has accepted them, which the POST records. And whether a restaurant delivers an address (POST
// "api/restaurant/{ref}/address/checkeligibilityV2"), from its delivery zones: each delivery partner's
// deliveryDistance (km) around the restaurant; with the other restaurants whose zones hold the address.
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
        "news" to "RG.RESTAURANT.NEWS",
    )

    private fun restaurants(): List<JsonObject> =
        BackendServer.readData(AREA, "restaurants.json").jsonArray.map { it.jsonObject }

    /** The partners' terms each customer has accepted, as "customerRef/partnerRef". */
    val acceptedTerms: MutableSet<String> = java.util.Collections.synchronizedSet(mutableSetOf())

    fun handle(method: String, path: String, query: Map<String, String>, body: String): String? {
        deliveryTerms(method, path, query)?.let { return it }
        eligibility(method, path, body)?.let { return it.toString() }
        if (method != "GET") return null
        if (Regex("/?api/restaurant/?").matches(path)) return nearby(query).toString()
        localities(path, query)?.let { return it.toString() }
        val ref = Regex("/?api/restaurant/([^/]+)").matchEntire(path)?.groupValues?.get(1) ?: return null
        val groups = query["responseGroups"]?.split(',')?.map { it.trim() }.orEmpty()
        val restaurant = restaurants().firstOrNull { it["ref"]?.jsonPrimitive?.contentOrNull == ref }
            ?: throw HttpError(404, BackendServer.json("status" to 404, "error" to "restaurant not found", "ref" to ref))
        return restaurantView(restaurant, groups).toString()
    }

    /**
     * A delivery partner's terms as CGUViewDto reads them (content, alreadyCheck), for a customer; the POST records
     * that the customer accepted them. A partner without terms in the data file: 404.
     */
    private fun deliveryTerms(method: String, path: String, query: Map<String, String>): String? {
        val read = Regex("/?api/delivery/([^/]+)/cgu/([^/]+)").matchEntire(path)
        val partnerRef = read?.groupValues?.get(1)
            ?: Regex("/?api/delivery/([^/]+)/cgu/check").matchEntire(path)?.groupValues?.get(1)
            ?: return null
        val terms = BackendServer.readData(AREA, "delivery-terms.json").jsonObject[partnerRef]
            ?: throw HttpError(404, BackendServer.json("status" to 404, "error" to "no terms for this partner", "ref" to partnerRef))
        return when {
            method == "POST" && path.trimEnd('/').endsWith("/cgu/check") -> {
                val customerRef = query["customerRef"]
                    ?: throw HttpError(400, BackendServer.json("status" to 400, "error" to "customerRef missing"))
                acceptedTerms += "$customerRef/$partnerRef"
                ""
            }
            method == "GET" && read != null -> BackendServer.json(
                "content" to terms.jsonObject.text("content"),
                "alreadyCheck" to ("${read.groupValues[2]}/$partnerRef" in acceptedTerms),
            )
            else -> null
        }
    }

    /**
     * A delivery address's eligibility at a restaurant, as DeliveryAddressEligibilityDtoV2 reads it: one answer a
     * delivery partner of the restaurant (its ref as vendor), eligible when the address (the body's
     * deliveryAddressExtensionDto latitude/longitude) lies within the partner's deliveryDistance (km) of the
     * restaurant, else DELIVERY_DISTANCE_TOO_BIG (a restaurant without a partner: one answer, RESTAURANT_DELIVERY_PARTNER_NOT_FOUND);
     * and the other restaurants whose zones hold the address, nearest first.
     */
    private fun eligibility(method: String, path: String, body: String): JsonObject? {
        if (method != "POST") return null
        val ref = Regex("/?api/restaurant/([^/]+)/address/checkeligibilityV2").matchEntire(path)?.groupValues?.get(1)
            ?: return null
        val all = restaurants()
        val restaurant = all.firstOrNull { it.text("ref") == ref }
            ?: throw HttpError(404, BackendServer.json("status" to 404, "error" to "restaurant not found", "ref" to ref))
        val at = kotlinx.serialization.json.Json.parseToJsonElement(body).jsonObject["deliveryAddressExtensionDto"] as? JsonObject
        val latitude = (at?.get("latitude") as? JsonPrimitive)?.contentOrNull?.toDoubleOrNull()
        val longitude = (at?.get("longitude") as? JsonPrimitive)?.contentOrNull?.toDoubleOrNull()
            ?: throw HttpError(400, BackendServer.json("status" to 400, "error" to "the address has no position"))
        fun partners(of: JsonObject) = (of["deliveryPartners"] as? JsonArray).orEmpty().map { it.jsonObject }
        fun delivers(of: JsonObject, partner: JsonObject): Boolean =
            (distance(of, latitude, longitude) ?: Double.MAX_VALUE) <= (partner.text("deliveryDistance")?.toDoubleOrNull() ?: 0.0) * 1000
        val vendors = partners(restaurant).map { partner ->
            val eligible = delivers(restaurant, partner)
            JsonObject(mapOf(
                "eligible" to JsonPrimitive(eligible),
                "reason" to (if (eligible) kotlinx.serialization.json.JsonNull else JsonPrimitive("DELIVERY_DISTANCE_TOO_BIG")),
                "vendor" to JsonPrimitive(partner.text("ref")),
            ))
        }.ifEmpty {
            listOf(JsonObject(mapOf(
                "eligible" to JsonPrimitive(false),
                "reason" to JsonPrimitive("RESTAURANT_DELIVERY_PARTNER_NOT_FOUND"),
            )))
        }
        val others = all.filter { it.text("ref") != ref && partners(it).any { partner -> delivers(it, partner) } }
            .map { it to (distance(it, latitude, longitude) ?: 0.0) }
            .sortedBy { (_, distance) -> distance }
        return JsonObject(mapOf(
            "nearestEligibleRestaurants" to JsonArray(others.map { (other, distance) ->
                JsonObject(mapOf(
                    "restaurantRef" to other["ref"]!!,
                    "restaurantName" to other["name"]!!,
                    "distance" to JsonPrimitive(distance),
                ))
            }),
            "deliveryAddressEligibilityVendorDtos" to JsonArray(vendors),
        ))
    }

    /**
     * The restaurant as RestaurantDto reads it: its status OPEN while today's opening slot holds the current
     * local time (else CLOSED), each facility's openedNow from its own slots in the same way, and the optional
     * parts only when their response group is asked.
     */
    private fun restaurantView(restaurant: JsonObject, groups: List<String>): JsonObject {
        val now = ZonedDateTime.ofInstant(clock(), zone)
        val today = now.dayOfWeek.value
        val time = now.toLocalTime()
        val openNow = { hours: JsonElement ->
            hours.jsonArray.map { it.jsonObject }.any { slot ->
                slot["day"]!!.jsonPrimitive.content.toInt() == today &&
                    within(time, slot.text("beginHour")!!, slot.text("endHour")!!)
            }
        }
        val open = openNow(restaurant["openingHours"]!!)
        val view = LinkedHashMap<String, JsonElement>(restaurant)
        view["status"] = JsonPrimitive(if (open) "OPEN" else "CLOSED")
        GROUPS.forEach { (key, group) -> if (group !in groups) view.remove(key) }
        (view["facilities"] as? JsonArray)?.let { facilities ->
            view["facilities"] = JsonArray(facilities.map { it.jsonObject }.map { facility ->
                val openedNow = openNow(facility["openingHours"]!!)
                JsonObject(facility + ("openedNow" to JsonPrimitive(openedNow)))
            })
        }
        return JsonObject(view)
    }

    /**
     * The restaurants within `radius` metres of (`latitude`, `longitude`) (all of them without a radius; in the
     * data's order without a position), nearest first. Each "meta<n>" or facility flag set to 1 keeps only the
     * restaurants that offer it: the eat types' flags (meta2: eat-in and click and collect, meta44: delivery) are
     * read from the restaurant's sale types and delivery partners. Every response group is included, as the list
     * request names none.
     */
    private fun nearby(query: Map<String, String>): JsonArray {
        val latitude = query["latitude"]?.toDoubleOrNull()
        val longitude = query["longitude"]?.toDoubleOrNull()
        val radius = query["radius"]?.toDoubleOrNull()
        val flags = query.filter { (key, value) -> value == "1" && key !in setOf("latitude", "longitude", "radius") }.keys
        val found = restaurants()
            .filter { restaurant -> flags.all { restaurant.offers(it) } }
            .map { restaurant -> restaurant to distance(restaurant, latitude, longitude) }
            .filter { (_, distance) -> radius == null || distance == null || distance <= radius }
            .sortedBy { (_, distance) -> distance ?: 0.0 }
        return JsonArray(found.map { (restaurant, _) -> restaurantView(restaurant, GROUPS.values.toList()) })
    }

    private fun JsonObject.offers(flag: String): Boolean = when (flag) {
        "meta2" -> (this["saleTypes"] as? JsonArray).orEmpty().any { it.jsonPrimitive.content in setOf("EAT_IN", "TAKE_OUT") }
        "meta44" -> (this["deliveryPartners"] as? JsonArray).orEmpty().isNotEmpty()
        // A facility filter comes as "meta<ref>" (the app sends its chosen facilities among the search's meta flags).
        else -> (this["facilities"] as? JsonArray).orEmpty().any { it.jsonObject.text("ref") == flag.removePrefix("meta") }
    }

    /** The great-circle distance in metres from the position to the restaurant, or null without a position. */
    private fun distance(restaurant: JsonObject, latitude: Double?, longitude: Double?): Double? {
        if (latitude == null || longitude == null) return null
        val at = restaurant["coordinates"]?.jsonObject ?: return null
        return metres(latitude, longitude, at.number("latitude"), at.number("longitude"))
    }

    /** The great-circle distance in metres between two positions. */
    private fun metres(latitude: Double, longitude: Double, lat2: Double, lon2: Double): Double {
        val dLat = Math.toRadians(lat2 - latitude)
        val dLon = Math.toRadians(lon2 - longitude)
        val a = Math.sin(dLat / 2).let { it * it } +
            Math.cos(Math.toRadians(latitude)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2).let { it * it }
        return 2 * 6_371_000.0 * Math.asin(Math.sqrt(a))
    }

    private fun localities(path: String, query: Map<String, String>): JsonObject? {
        val addresses = BackendServer.readData(AREA, "localities.json").jsonArray.map { it.jsonObject }
        return when (path.trimStart('/')) {
            "localities/autocomplete" -> {
                val input = query["input"].orEmpty().trim()
                val found = addresses.filter { input.length >= 2 && it.formatted().contains(input, ignoreCase = true) }
                JsonObject(mapOf("localities" to JsonArray(found.map {
                    JsonObject(mapOf("description" to JsonPrimitive(it.formatted()), "public_id" to it["public_id"]!!))
                })))
            }
            "localities/details" -> {
                val id = query["public_id"]
                val address = addresses.firstOrNull { it.text("public_id") == id }
                    ?: throw HttpError(404, BackendServer.json("status" to 404, "error" to "unknown public_id", "public_id" to id))
                JsonObject(mapOf("result" to address.details()))
            }
            "localities/geocode" -> {
                // "lat, lng", as the app sends it.
                val parts = query["latlng"].orEmpty().split(',').map { it.trim().toDoubleOrNull() }
                val (latitude, longitude) = parts.getOrNull(0) to parts.getOrNull(1)
                if (latitude == null || longitude == null) {
                    throw HttpError(400, BackendServer.json("status" to 400, "error" to "latlng is not a position"))
                }
                val nearest = addresses.minByOrNull { metres(latitude, longitude, it.number("latitude"), it.number("longitude")) }
                JsonObject(mapOf("results" to JsonArray(listOfNotNull(nearest?.details()))))
            }
            else -> null
        }
    }

    private fun JsonObject.number(key: String): Double = text(key)!!.toDouble()

    private fun JsonObject.formatted(): String = "${text("number")} ${text("street")}, ${text("postalCode")} ${text("city")}"

    /** An address as the localities service details it. */
    private fun JsonObject.details(): JsonObject {
        fun component(name: String, type: String) = JsonObject(mapOf(
            "long_name" to JsonPrimitive(name), "short_name" to JsonPrimitive(name),
            "types" to JsonArray(listOf(JsonPrimitive(type))),
        ))
        return JsonObject(mapOf(
            "public_id" to this["public_id"]!!,
            "formatted_address" to JsonPrimitive(formatted()),
            "geometry" to JsonObject(mapOf("location" to JsonObject(mapOf(
                "lat" to this["latitude"]!!, "lng" to this["longitude"]!!,
            )))),
            "address_components" to JsonArray(listOf(
                component(text("number")!!, "street_number"),
                component(text("street")!!, "route"),
                component(text("postalCode")!!, "postal_codes"),
                component(text("city")!!, "locality"),
                JsonObject(mapOf(
                    "long_name" to JsonPrimitive("France"), "short_name" to JsonPrimitive("FR"),
                    "types" to JsonArray(listOf(JsonPrimitive("country"))),
                )),
            )),
        ))
    }

    /** Whether [time] is in [begin, end); an end before the beginning runs past midnight. */
    private fun within(time: LocalTime, begin: String, end: String): Boolean {
        val from = LocalTime.parse(begin)
        val until = LocalTime.parse(end)
        return if (until > from) time >= from && time < until else time >= from || time < until
    }

}
