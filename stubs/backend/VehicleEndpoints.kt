// Stands in for the backend's saved vehicles of a customer (app.customer.CustomerApi): the list
// ("GET /api/customer/{ref}/vehicles", CustomerVehicleViewDto), a new vehicle ("POST /api/customer/{ref}/vehicle",
// CustomerVehicleDto in, the saved CustomerVehicleViewDto with its id out), a saved vehicle's new type and details
// ("PUT /api/customer/{ref}/vehicle/{id}", the updated vehicle out) and its deletion ("DELETE", the same path); an id
// the customer has not saved is 404. The signed-in customer is the one of the
// request's bearer token (AccountEndpoints.customerRef); another customer's ref is refused (403). What a customer
// saves is kept while the stand-in runs.
package stubs.backend

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

object VehicleEndpoints {

    /** The saved vehicles of each customer ref (CustomerVehicleViewDto's fields), in saving order. */
    private val vehicles = ConcurrentHashMap<String, MutableList<JsonObject>>()
    private val nextId = AtomicLong(1)

    private val listPath = Regex("/api/customer/([^/]+)/vehicles")
    private val addPath = Regex("/api/customer/([^/]+)/vehicle")
    private val vehiclePath = Regex("/api/customer/([^/]+)/vehicle/(\\d+)")

    fun handle(method: String, path: String, query: Map<String, String>, body: String): String? {
        listPath.matchEntire(path)?.let { match ->
            if (method != "GET") return null
            val list = vehiclesOf(customer(match.groupValues[1]))
            return synchronized(list) { BackendServer.jsonOf(list.toList()) }
        }
        addPath.matchEntire(path)?.let { match ->
            if (method != "POST") return null
            return add(customer(match.groupValues[1]), BackendServer.parseObject(body))
        }
        vehiclePath.matchEntire(path)?.let { match ->
            val list = vehiclesOf(customer(match.groupValues[1]))
            val id = match.groupValues[2].toLong()
            return when (method) {
                "PUT" -> update(list, id, BackendServer.parseObject(body))
                "DELETE" -> synchronized(list) {
                    if (!list.removeIf { (it["id"] as JsonPrimitive).content.toLong() == id }) notFound()
                    ""
                }
                else -> null
            }
        }
        return null
    }

    /** A new vehicle of the request's type (VehicleTypeDto's: CAR, MOTORBIKE) and details (400 otherwise). */
    private fun add(ref: String, request: JsonObject): String {
        val saved = vehicle(nextId.getAndIncrement(), request)
        vehiclesOf(ref) += saved
        return saved.toString()
    }

    /** The saved vehicle [id] of [list] takes the request's type and details (checked as for a new one). */
    private fun update(list: MutableList<JsonObject>, id: Long, request: JsonObject): String = synchronized(list) {
        val index = list.indexOfFirst { (it["id"] as JsonPrimitive).content.toLong() == id }
        if (index < 0) notFound()
        val updated = vehicle(id, request)
        list[index] = updated
        updated.toString()
    }

    private fun vehicle(id: Long, request: JsonObject): JsonObject {
        val type = (request["type"] as? JsonPrimitive)?.content
        val details = (request["details"] as? JsonPrimitive)?.content
        if (type !in listOf("CAR", "MOTORBIKE") || details.isNullOrBlank()) {
            throw HttpError(400, BackendServer.json("status" to 400, "error" to "INVALID_VEHICLE"))
        }
        return JsonObject(
            mapOf<String, JsonElement>(
                "id" to JsonPrimitive(id),
                "type" to JsonPrimitive(type),
                "details" to JsonPrimitive(details),
            )
        )
    }

    private fun notFound(): Nothing = throw HttpError(404, BackendServer.json("status" to 404, "error" to "VEHICLE_NOT_FOUND"))

    private fun vehiclesOf(ref: String): MutableList<JsonObject> =
        vehicles.getOrPut(ref) { java.util.Collections.synchronizedList(mutableListOf()) }

    /** The request's customer, when [ref] is that customer's; 401 without one, 403 for another's ref. */
    private fun customer(ref: String): String = AccountEndpoints.ownCustomer(ref)
}
