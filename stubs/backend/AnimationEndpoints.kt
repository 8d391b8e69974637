// Stand-in for the backend's kids' events service (the birthday and workshop booking APIs, BirthdayApi and
// WorkshopApi, and the customer's reservation history, ReservationHistoryApi): the birthday slots and the workshops
// of stubs/backend/data/animation, and the reservations made, kept as state while the server runs (seeded from
// reservations.json). A reservation made through makeReservation shows in the customer's history; a slot or a
// workshop seat already taken is refused with the service's 422 answer (SLOT_ALREADY_USED, TOO_MANY_CHILDREN).
// A test's own call puts the seed back (reset).
package stubs.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.time.OffsetDateTime

object AnimationEndpoints {

    private const val AREA = "animation"

    private val HISTORY = Regex("api/animations/customer/([^/]+)/reservationHistory")

    /** The reservations, in the order they were made; null until first read. */
    private var state: MutableList<JsonObject>? = null

    private fun store(): MutableList<JsonObject> =
        state ?: BackendServer.readData(AREA, "reservations.json").jsonArray.map { it.jsonObject }.toMutableList()
            .also { state = it }


    /** Every reservation now (ReservationDto's fields, with the customer's ref under "customerRef"). */
    fun reservations(): List<JsonObject> = synchronized(this) { store().toList() }

    /** Changes a reservation's status, as the restaurant's answer (or a cancellation) does. */
    fun setStatus(reservationId: String, status: String) {
        synchronized(this) {
            val index = store().indexOfFirst { it.text("reservationId") == reservationId }
            require(index >= 0) { "no reservation $reservationId" }
            store()[index] = JsonObject(store()[index] + ("reservationStatus" to JsonPrimitive(status)))
        }
    }

    /** Marks a reservation's card imprint as taken (the payment's stand-in, AnimationPaymentEndpoints). */
    fun setImprintTaken(reservationId: String) {
        synchronized(this) {
            val index = store().indexOfFirst { it.text("reservationId") == reservationId }
            require(index >= 0) { "no reservation $reservationId" }
            store()[index] = JsonObject(store()[index] + ("imprintTaken" to JsonPrimitive(true)))
        }
    }

    /** Drops the reservations made (the seed comes back). */
    fun reset() {
        synchronized(this) { state = null }
    }

    fun handle(method: String, path: String, query: Map<String, String>, body: String): String? {
        val p = path.trimStart('/')
        HISTORY.matchEntire(p)?.let { match ->
            if (method != "GET") return null
            return JsonArray(history(match.groupValues[1])).toString()
        }
        return when {
            method == "GET" && p == "api/animations/birthday/timeSlots" -> birthdaySlots(query)
            method == "GET" && p == "api/animations/workshop/listing" -> workshops(query)
            method == "POST" && p == "api/animations/birthday/makeReservation" -> bookBirthday(body)
            method == "POST" && p == "api/animations/workshop/makeReservation" -> bookWorkshop(body)
            else -> null
        }
    }

    /** The customer's reservations, the history's fields only. */
    private fun history(customerRef: String): List<JsonObject> =
        reservations().filter { it.text("customerRef") == customerRef }
            .map { JsonObject(it - "customerRef" - "children") }

    private fun within(item: JsonObject, query: Map<String, String>): Boolean {
        val begin = OffsetDateTime.parse(item.text("beginDate"))
        val from = query["beginDate"]?.let { runCatching { OffsetDateTime.parse(it) }.getOrNull() }
        val to = query["endDate"]?.let { runCatching { OffsetDateTime.parse(it) }.getOrNull() }
        return (from == null || !begin.isBefore(from)) && (to == null || !begin.isAfter(to))
    }

    private fun takenSlots(): Set<String> =
        reservations().filter { it.text("reservationStatus") != "CANCELLED" }.mapNotNull { it.text("slotId") }.toSet()

    /** The restaurant's free birthday slots between the dates asked for, with the party's terms. */
    private fun birthdaySlots(query: Map<String, String>): String {
        val data = BackendServer.readData(AREA, "birthday.json").jsonObject
        val restaurantRef = query["restaurantRef"]
        val taken = takenSlots()
        val slots = data.getValue("slots").jsonArray.map { it.jsonObject }
            .filter { it.text("restaurantRef") == restaurantRef && it.text("animationTimeSlotRef") !in taken }
            .filter { within(it, query) }
        return JsonObject(data + ("slots" to JsonArray(slots))).toString()
    }

    private fun seatsLeft(workshop: JsonObject): Int {
        val booked = reservations().filter {
            it.text("slotId") == workshop.text("workshopRef") && it.text("reservationStatus") != "CANCELLED"
        }.sumOf { it["children"]?.jsonPrimitive?.contentOrNull?.toIntOrNull() ?: 1 }
        return (workshop.text("seats")?.toIntOrNull() ?: 0) - booked
    }

    private fun workshopList(): List<JsonObject> =
        BackendServer.readData(AREA, "workshops.json").jsonArray.map { it.jsonObject }

    /**
     * The restaurant's workshops between the dates asked for, each with the seats left: a bare array of
     * WorkshopSlotDto's fields, as WorkshopSlotsDtoSerializer reads it.
     */
    private fun workshops(query: Map<String, String>): String {
        val list = workshopList()
            .filter { it.text("restaurantRef") == query["restaurantRef"] && within(it, query) }
            .map { JsonObject(it - "seats" - "restaurantRef" + ("availableSeats" to JsonPrimitive(seatsLeft(it)))) }
        return JsonArray(list).toString()
    }

    private fun refused(reason: String): Nothing =
        throw HttpError(422, BackendServer.json("reason" to reason))

    private fun request(body: String): JsonObject {
        val request = BackendServer.JSON.parseToJsonElement(body).jsonObject
        if (request.text("customerRef").isNullOrEmpty() || request.text("restaurantRef").isNullOrEmpty()) {
            throw HttpError(400, BackendServer.json("status" to 400, "error" to "customerRef and restaurantRef are required"))
        }
        return request
    }

    private fun add(request: JsonObject, type: String, slotId: String, begin: String, end: String, title: String?,
                    children: Int): String = synchronized(this) {
        val id = "RES-" + (store().size + 1).toString().padStart(4, '0')
        store() += JsonObject(
            mapOf(
                "reservationId" to JsonPrimitive(id),
                "animationType" to JsonPrimitive(type),
                // a new reservation waits for the restaurant's answer
                "reservationStatus" to JsonPrimitive("WAITING_RESTAURANT"),
                "slotId" to JsonPrimitive(slotId),
                "beginDate" to JsonPrimitive(begin),
                "endDate" to JsonPrimitive(end),
                "restaurantRef" to JsonPrimitive(request.text("restaurantRef")),
                "animationTitle" to (title?.let { JsonPrimitive(it) } ?: kotlinx.serialization.json.JsonNull),
                "customerRef" to JsonPrimitive(request.text("customerRef")),
                "children" to JsonPrimitive(children),
            )
        )
        BackendServer.json("reservationId" to id)
    }

    private fun bookBirthday(body: String): String {
        val request = request(body)
        val data = BackendServer.readData(AREA, "birthday.json").jsonObject
        val slotId = request.text("slotId")
        val slot = data.getValue("slots").jsonArray.map { it.jsonObject }
            .firstOrNull { it.text("animationTimeSlotRef") == slotId && it.text("restaurantRef") == request.text("restaurantRef") }
            ?: throw HttpError(404, BackendServer.json("status" to 404, "error" to "no such slot", "slotId" to slotId))
        if (slotId in takenSlots()) refused("SLOT_ALREADY_USED")
        val children = request.text("numberOfChildren")?.toIntOrNull() ?: 0
        if (children > (data.text("maximumChildren")?.toIntOrNull() ?: Int.MAX_VALUE)) refused("TOO_MANY_CHILDREN")
        return add(request, "BIRTHDAY", slotId!!, slot.text("beginDate")!!, slot.text("endDate")!!, null, children)
    }

    private fun bookWorkshop(body: String): String {
        val request = request(body)
        val ref = request.text("workshopRef")
        val workshop = workshopList().firstOrNull { it.text("workshopRef") == ref }
            ?: throw HttpError(404, BackendServer.json("status" to 404, "error" to "no such workshop", "workshopRef" to ref))
        val children = request["children"]?.jsonArray?.size ?: 0
        if (children > seatsLeft(workshop)) refused("TOO_MANY_CHILDREN")
        return add(request, workshop.text("animationType")!!, ref!!, workshop.text("beginDate")!!,
            workshop.text("endDate")!!, workshop.text("animationTitle"), children)
    }
}
