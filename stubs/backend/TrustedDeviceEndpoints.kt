// Stands in for the backend's trusted devices of a customer (the app's TrustedDevicesApi, DTO
// fr.rallelix.mcdplus.data.security.devices.TrustedDeviceDto): "GET /api/security/devices" lists the devices and
// browsers that the signed-in customer (the request's bearer token, AccountEndpoints.customerRef; 401 without one) is
// signed in on, as data/account/trusted-devices.json holds them per customer ref (none for a customer it does not
// name). The list is the stand-in's state: read from the file once per customer, then kept while the stand-in runs.
// "DELETE /api/security/devices" (TrustedDeviceDeletionDto: {"deviceIdentifiers": [...]}) removes the customer's
// devices of those ids from it and answers with no body; an id that the customer's list does not hold (a device
// already removed) is refused with 404, and nothing is removed. A test's own removeDevice takes a device off the list
// as another session's deletion would.
package stubs.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.util.concurrent.ConcurrentHashMap

object TrustedDeviceEndpoints {

    /** Each customer ref's devices (TrustedDeviceDto's fields), in the file's order. */
    private val devices = ConcurrentHashMap<String, MutableList<JsonObject>>()

    fun handle(method: String, path: String, query: Map<String, String>, body: String): String? {
        if (path != "/api/security/devices" || (method != "GET" && method != "DELETE")) return null
        val ref = AccountEndpoints.customerRef()
            ?: throw HttpError(401, BackendServer.json("status" to 401, "error" to "Unauthorized"))
        val list = devicesOf(ref)
        if (method == "DELETE") {
            val ids = BackendServer.parseObject(body)["deviceIdentifiers"]?.jsonArray.orEmpty().map { it.jsonPrimitive.content }
            synchronized(list) {
                val unknown = ids - list.mapNotNull { it["id"]?.jsonPrimitive?.content }.toSet()
                if (unknown.isNotEmpty()) {
                    throw HttpError(404, BackendServer.json("status" to 404, "error" to "unknown device", "deviceIdentifiers" to unknown.joinToString()))
                }
                list.removeIf { it["id"]?.jsonPrimitive?.content in ids }
            }
            return ""
        }
        return synchronized(list) { JsonArray(list.toList()).toString() }
    }

    /** Takes the device [id] off the list of the customer [ref], as a deletion from another session does. */
    fun removeDevice(ref: String, id: String) {
        val list = devicesOf(ref)
        synchronized(list) { list.removeIf { it["id"]?.jsonPrimitive?.content == id } }
    }

    /** Back to the data file's devices. */
    fun reset() = devices.clear()

    private fun devicesOf(ref: String): MutableList<JsonObject> = devices.getOrPut(ref) {
        val saved = BackendServer.readData("account", "trusted-devices.json").jsonObject[ref]?.jsonArray.orEmpty()
        java.util.Collections.synchronizedList(saved.map { it.jsonObject }.toMutableList())
    }
}
