// Stands in for the backend's customer profile services that the account screens call (app.customer.CustomerApi):
// the customer's saved delivery addresses ("/api/customer/{ref}/address", "/api/customer/{ref}/namedaddress/{type}")
// the password reset e-mail ("/api/customer/renewPassword", SendMailDto), which is kept as sent, not sent, the
// password check before a protected change ("/api/customer/checkPassword", PasswordCheckDto), the e-mail address
// check of a changed address ("?request=CheckMailProp", MailCheckApi), and the
// account deletion ("/api/customer/{ref}/account/delete"), which is kept as the deleted customers' refs, and the
// profile's changes ("PUT /api/customer/{ref}", CustomerUpdateDto), whose personal data the profile then shows.
// The signed-in customer is the one of the request's bearer token (AccountEndpoints.customerRef); a request for
// another customer's ref is refused (403). What a customer saves is kept while the stand-in runs, and the profile
// (GET "api/customer", AccountEndpoints) shows it through [profileOf]. The customer's marketing consent
// ("GET /api/games/common/consent/{ref}", MarketingConsentDto) is the answer the checkout's stand-in keeps. An
// employee's staff card photo ("POST /api/customer/employee/uploadImage/{ref}", PhotoEmployeeCreateDto) is kept and
// served back ("GET /api/customer/{ref}/photoEmployee"; 404 while none is kept).
package stubs.backend

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

object ProfileEndpoints {

    /** The saved addresses of each customer ref (AddressCustomerViewDto's fields), in saving order. */
    private val addresses = ConcurrentHashMap<String, MutableList<JsonObject>>()
    private val nextId = AtomicLong(1)

    private val addressPath = Regex("/api/customer/([^/]+)/address")
    private val namedAddressPath = Regex("/api/customer/([^/]+)/namedaddress/([A-Z]+)")

    /** The addresses that a password reset e-mail was sent to, in sending order. */
    val resetMailsSent: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** The refs of the customers who deleted their account, in deletion order. */
    val deletedAccounts: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    private val deletionPath = Regex("/api/customer/([^/]+)/account/delete")

    /** While true, an account deletion fails (503) and nothing is deleted. */
    @Volatile var deletionFails = false
    private val customerPath = Regex("/api/customer/([^/]+)")
    private val consentPath = Regex("/api/games/common/consent/([^/]+)")
    private val photoPath = Regex("/api/customer/([^/]+)/photoEmployee")
    private val photoUploadPath = Regex("/api/customer/employee/uploadImage/([^/]+)")

    /** The employees' uploaded photos (the request's uploadedFile, base64), by customer ref. */
    val employeePhotos = ConcurrentHashMap<String, String>()

    /** While true, a photo upload fails (503) and nothing is kept. */
    @Volatile var photoUploadFails = false

    /** Each customer's changed personal data (CustomerViewDto's keys), over the data the stand-in starts with. */
    private val changes = ConcurrentHashMap<String, MutableMap<String, JsonElement>>()

    /** The keys of a CustomerUpdateDto that the profile keeps (the password's are not kept by the stand-in). */
    private val changeableKeys = listOf(
        "firstName", "name", "email", "birthDate", "mobilePhone", "smsNewsletter", "emailNewsletter",
        "marketingPushSubscription",
    )

    fun handle(method: String, path: String, query: Map<String, String>, body: String): String? {
        deletionPath.matchEntire(path)?.let { match ->
            if (method != "PUT") return null
            val ref = customer(match.groupValues[1])
            if (deletionFails) throw HttpError(503)
            if (ref !in deletedAccounts) deletedAccounts += ref
            return "{}"
        }
        consentPath.matchEntire(path)?.let { match ->
            if (method != "GET") return null
            return BackendServer.json("consentStatus" to CheckoutEndpoints.consentOf(customer(match.groupValues[1])))
        }
        photoUploadPath.matchEntire(path)?.let { match ->
            if (method != "POST") return null
            val ref = customer(match.groupValues[1])
            if (photoUploadFails) throw HttpError(503)
            val file = (BackendServer.parseObject(body)["uploadedFile"] as? JsonPrimitive)?.content
                ?: throw HttpError(400, BackendServer.json("status" to 400, "error" to "uploadedFile is required"))
            employeePhotos[ref] = file
            return "{}"
        }
        photoPath.matchEntire(path)?.let { match ->
            if (method != "GET") return null
            return employeePhotos[customer(match.groupValues[1])]
                ?: throw HttpError(404, BackendServer.json("status" to 404, "error" to "no photo"))
        }
        if (method == "GET" && query["request"] == "CheckMailProp") {
            return checkMail(query["sMail"])
        }
        if (method == "POST" && path == "/api/customer/checkPassword") {
            return checkPassword(BackendServer.parseObject(body))
        }
        if (method == "POST" && path == "/api/customer/renewPassword") {
            return renewPassword(BackendServer.parseObject(body))
        }
        customerPath.matchEntire(path)?.let { match ->
            if (method != "PUT" || match.groupValues[1] in listOf("activate", "updateExternalRefCard", "deleteExternalRefCard")) return null
            return updateCustomer(customer(match.groupValues[1]), BackendServer.parseObject(body))
        }
        addressPath.matchEntire(path)?.let { match ->
            if (method != "POST") return null
            return addAddress(customer(match.groupValues[1]), BackendServer.parseObject(body))
        }
        namedAddressPath.matchEntire(path)?.let { match ->
            val ref = customer(match.groupValues[1])
            val type = match.groupValues[2]
            return when (method) {
                "PUT" -> replaceAddress(ref, type, BackendServer.parseObject(body))
                "DELETE" -> deleteAddress(ref, type)
                else -> null
            }
        }
        return null
    }

    /** What the profile of [ref] holds beyond the customer's own data: the saved addresses. */
    fun profileOf(ref: String): Array<Pair<String, Any?>> =
        changes[ref].orEmpty().map { it.key to it.value }.toTypedArray<Pair<String, Any?>>() +
            arrayOf("deliveryAddresses" to addressesOf(ref).toList())

    /** Keeps the request's personal data (its non-null changeable keys) as the customer's. */
    private fun updateCustomer(ref: String, request: JsonObject): String {
        val kept = changes.getOrPut(ref) { ConcurrentHashMap() }
        for (key in changeableKeys) {
            val value = request[key] ?: continue
            if (value is kotlinx.serialization.json.JsonNull) continue
            kept[key] = value
        }
        return "{}"
    }

    /** The request's customer, when [ref] is that customer's; 401 without one, 403 for another's ref. */
    private fun customer(ref: String): String = AccountEndpoints.ownCustomer(ref)

    private fun addressesOf(ref: String): MutableList<JsonObject> =
        addresses.getOrPut(ref) { java.util.Collections.synchronizedList(mutableListOf()) }

    /** A new address of the request's type; one address a type (400 when the customer has one of that type). */
    private fun addAddress(ref: String, request: JsonObject): String {
        val type = request.type()
        val list = addressesOf(ref)
        synchronized(list) {
            if (list.any { it.type() == type }) {
                throw HttpError(400, BackendServer.json("status" to 400, "error" to "ADDRESS_TYPE_ALREADY_EXISTS"))
            }
            val saved = withId(request, nextId.getAndIncrement())
            list += saved
            return saved.toString()
        }
    }

    /** The customer's address of [type], replaced by the request's (404 when there is none). */
    private fun replaceAddress(ref: String, type: String, request: JsonObject): String {
        val list = addressesOf(ref)
        synchronized(list) {
            val index = list.indexOfFirst { it.type() == type }
            if (index < 0) throw HttpError(404, BackendServer.json("status" to 404, "error" to "address not found"))
            val id = (list[index]["id"] as JsonPrimitive).content.toLong()
            val saved = withId(JsonObject(request + ("type" to JsonPrimitive(type))), id)
            list[index] = saved
            return saved.toString()
        }
    }

    private fun deleteAddress(ref: String, type: String): String {
        val list = addressesOf(ref)
        synchronized(list) {
            if (!list.removeAll { it.type() == type }) {
                throw HttpError(404, BackendServer.json("status" to 404, "error" to "address not found"))
            }
        }
        return "{}"
    }

    /** A reset e-mail to a known customer's address (404 for an address that no customer has). */
    private fun renewPassword(request: JsonObject): String {
        val email = (request["customerEmail"] as? JsonPrimitive)?.content?.trim()?.lowercase()
        val known = BackendServer.readData("account", "users.json").jsonArray
            .any { (it.jsonObject["email"] as? JsonPrimitive)?.content?.lowercase() == email }
        if (email == null || !known) throw HttpError(404, BackendServer.json("status" to 404, "error" to "customer not found"))
        resetMailsSent += email
        return "{}"
    }

    /**
     * The address check that a new e-mail address passes before the profile takes it (app.customer.MailCheckApi,
     * "?request=CheckMailProp&id=..&sMail=..", CapAddressEmailDto): ret 0 for a well-formed address, 1 with a
     * message for one that is not (the app takes 0 and 2 as accepted).
     */
    private fun checkMail(mail: String?): String {
        val wellFormed = mail != null && Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(mail)
        return if (wellFormed) {
            BackendServer.json("response" to mail, "ret" to 0, "message" to "", "code" to "OK")
        } else {
            BackendServer.json("response" to mail, "ret" to 1, "message" to "Adresse e-mail invalide", "code" to "KO")
        }
    }

    /**
     * The password check before a protected change (PasswordCheckDto): the signed-in customer's login and password.
     * 401 without a customer; 400 when the password or the login is not the customer's.
     */
    private fun checkPassword(request: JsonObject): String {
        val ref = AccountEndpoints.customerRef()
            ?: throw HttpError(401, BackendServer.json("status" to 401, "error" to "Unauthorized"))
        val user = BackendServer.readData("account", "users.json").jsonArray.map { it.jsonObject }
            .first { (it["ref"] as? JsonPrimitive)?.content == ref }
        val email = (changes[ref]?.get("email") ?: user["email"]) as? JsonPrimitive
        val matches = (request["password"] as? JsonPrimitive)?.content == (user["password"] as? JsonPrimitive)?.content &&
            (request["email"] as? JsonPrimitive)?.content?.lowercase() == email?.content?.lowercase()
        if (!matches) throw HttpError(400, BackendServer.json("status" to 400, "error" to "WRONG_PASSWORD"))
        return "{}"
    }

    private fun JsonObject.type(): String? = (this["type"] as? JsonPrimitive)?.content

    private fun withId(address: JsonObject, id: Long): JsonObject =
        JsonObject(mapOf<String, JsonElement>("id" to JsonPrimitive(id)) + address.filterKeys { it != "id" })
}
