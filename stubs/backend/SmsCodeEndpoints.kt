// Stand-in for the backend's phone number check by SMS code (app.customer.CustomerApi: sendPhoneActivationCode,
// validateCustomerPhoneNumber): the app asks for a code sent to a number; the stand-in makes a six-digit code and
// "sends" it, keeping the SMS in an outbox that a test hands to the device; the code sent last to the number checks
// it. A customer's own requests only (the request's signed-in customer), or a prospect's that registration created
// and that is not yet activated (not signed in until then: the registration's phone check, "create/phonenumber"), or
// a guest's (by the guest account's ref: the delivery guest's phone check, job 42).
package stubs.backend

import kotlinx.serialization.json.JsonObject
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object SmsCodeEndpoints {

    /** An SMS the stand-in sent: its number and its text. */
    data class Sms(val phoneNumber: String, val text: String)

    private class PendingCode(val phoneNumber: String, val code: String)

    private val codePath = Regex("/api/customer/([^/]+)/phonenumber/code")
    private val validatePath = Regex("/api/customer/([^/]+)/phonenumber/validate")
    private val prospectValidatePath = Regex("/api/customer/([^/]+)/create/phonenumber/validate")

    private val random = SecureRandom()

    /** The code last sent to each customer (by ref), until it is used. */
    private val pending = ConcurrentHashMap<String, PendingCode>()

    /** The number each customer verified with a code (by ref). */
    private val verified = ConcurrentHashMap<String, String>()

    /** The SMS sent, in order. */
    val outbox: MutableList<Sms> = CopyOnWriteArrayList()


    fun handle(method: String, path: String, query: Map<String, String>, body: String): String? {
        codePath.matchEntire(path)?.let { if (method == "PUT") return sendCode(it.groupValues[1], BackendServer.parseObject(body)) }
        validatePath.matchEntire(path)?.let { if (method == "POST") return validate(it.groupValues[1], BackendServer.parseObject(body)) }
        prospectValidatePath.matchEntire(path)?.let { if (method == "POST") return validate(it.groupValues[1], BackendServer.parseObject(body)) }
        return null
    }

    /** The ref's own request: a guest account's, or the signed-in customer's or a prospect's (ownCustomerOrProspect). */
    private fun checkOwner(ref: String) {
        if (!AccountEndpoints.isGuest(ref)) AccountEndpoints.ownCustomerOrProspect(ref)
    }

    /** Makes a new code for the body's number ("phonenumber") and sends it; an earlier code no longer counts. */
    fun sendCode(ref: String, request: JsonObject): String {
        checkOwner(ref)
        val phoneNumber = request.text("phonenumber")?.takeIf { it.isNotBlank() }
            ?: throw HttpError(400, BackendServer.json("status" to 400, "error" to "phonenumber missing"))
        val code = "%06d".format(random.nextInt(1_000_000))
        pending[ref] = PendingCode(phoneNumber, code)
        outbox += Sms(phoneNumber, "Your verification code: $code")
        return ""
    }

    /**
     * Checks the body's code ("token") for its number ("phoneNumber"): the code last sent to that number verifies
     * it, once; any other code, number or customer without a code is 404 (customer or code not found), its body the
     * service's error (error, className, message: the app's ErrorDto).
     */
    private fun validate(ref: String, request: JsonObject): String {
        checkOwner(ref)
        val code = pending[ref]
        if (code == null || code.phoneNumber != request.text("phoneNumber") || code.code != request.text("token")) {
            throw HttpError(
                404,
                BackendServer.json(
                    "error" to "CUSTOMER_OR_TOKEN_NOT_FOUND",
                    "className" to "CustomerOrTokenNotFoundException",
                    "message" to "customer or code not found",
                ),
            )
        }
        pending.remove(ref)
        verified[ref] = code.phoneNumber
        return ""
    }

    /** Customers whose number is not verified (a test's [unverify]), until a code verifies one. */
    private val unverified = ConcurrentHashMap.newKeySet<String>()

    /**
     * The profile's phone fields (AccountEndpoints.customer): a number verified with a code is the customer's
     * number, verified; one a test marked is not verified; else the profile's own.
     */
    fun phoneNumberOf(ref: String): Array<Pair<String, Any?>> =
        verified[ref]?.let { arrayOf<Pair<String, Any?>>("mobilePhone" to it, "verifiedPhoneNumber" to true) }
            ?: if (ref in unverified) arrayOf("verifiedPhoneNumber" to false) else emptyArray()

    /** Marks the customer's number as not verified (for tests: a number the customer has not yet confirmed). */
    fun unverify(ref: String) {
        unverified += ref
    }

    /** The number the customer verified with a code while the stand-in ran; null when none. */
    fun verifiedNumber(ref: String): String? = verified[ref]

    /** Forgets the codes, the verified and unverified numbers and the SMS sent (for tests). */
    fun reset() {
        pending.clear()
        verified.clear()
        unverified.clear()
        outbox.clear()
    }
}
