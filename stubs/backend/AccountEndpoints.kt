// Stands in for the backend's sign-in (OAuth token service: auth.AuthApi, "oauth/token" and
// "/oauth/revoke") and guest account service (app.guest2.GuestAccountApi, "api/customer/guest").
// Sign-in is plain: it accepts the users it knows (data/account/users.json) and hands out tokens that other
// areas read through [AccountEndpoints.customerRef]. The web log-in page ("oauth/authorize", which the app's
// login screen opens: urls.LoginUrlBuilder) takes a user's e-mail address and password and redirects to the
// app's redirect URI with a one-time authorization code, which the token endpoint exchanges once, checking the
// PKCE verifier against the page's code challenge (S256). A user's loginCode is also taken as a code (the tests'
// and the start command's sign-in without the page).
// Guest accounts are computed from the request (data/account/guest-rules.json) and kept while it runs.
// The signed-in customer's profile (app.customer.CustomerApi, GET "api/customer") is the user of the
// request's bearer token, from data/account/users.json.
// Registration (app.customer.CustomerApi.createProspect, POST "api/customer/create/prospect", CustomerCreateDto)
// creates a customer, kept while the stand-in runs beside the users it knows: it can then sign in. Each created
// customer gets the link of its confirmation e-mail (a hash of its own, [AccountEndpoints.activationHash]), which
// the account's activation (CustomerApi.activateCustomer, PUT "api/customer/activate?hash=&email=") takes once.
// The registration's last step completes the prospect (CustomerApi.createProspectCustomer, PUT
// "api/customer/{prospectRef}/create") with its favourite restaurant.
package stubs.backend

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.security.MessageDigest
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object AccountEndpoints {

    private const val AREA = "account"

    private class Guest(val ref: String, var firstName: String, var mobilePhone: String?, var emailNewsletter: Boolean) {
        var verifiedPhone: String? = null
    }

    /** Access token -> customer ref ("" for an application token). */
    private val accessTokens = ConcurrentHashMap<String, String>()
    /** Refresh token -> customer ref. */
    private val refreshTokens = ConcurrentHashMap<String, String>()
    /** Guests by e-mail address (lower case). */
    private val guests = ConcurrentHashMap<String, Guest>()

    /** An authorization code the log-in page handed out: its customer, and the PKCE challenge of the request. */
    private class IssuedCode(val ref: String, val codeChallenge: String?)

    /** Authorization codes not yet exchanged. */
    private val issuedCodes = ConcurrentHashMap<String, IssuedCode>()

    fun handle(method: String, path: String, query: Map<String, String>, body: String): String? = when {
        method == "GET" && path == "/oauth/authorize" -> loginPage(query, null)
        method == "POST" && path == "/oauth/authorize" -> logIn(BackendServer.decodeParams(body))
        method == "POST" && path == "/oauth/token" -> token(BackendServer.decodeParams(body))
        method == "POST" && path == "/oauth/revoke" -> revoke(BackendServer.decodeParams(body))
        method == "POST" && path == "/api/customer/guest" -> guest(BackendServer.parseObject(body))
        method == "GET" && path == "/api/customer" -> customer()
        method == "POST" && path == "/api/customer/create/prospect" -> register(BackendServer.parseObject(body))
        method == "PUT" && path == "/api/customer/activate" -> activate(query["hash"].orEmpty(), query["email"].orEmpty())
        method == "PUT" && Regex("/api/customer/([^/]+)/create").matches(path) ->
            completeProspect(path.split('/')[3], BackendServer.parseObject(body))
        else -> null
    }

    /** The customer ref that [token] (or the request's bearer token) was handed out for; null when unknown. */
    fun customerRef(token: String? = BackendServer.bearerToken()): String? =
        token?.let { accessTokens[it] }?.takeIf { it.isNotEmpty() }

    /** The request's customer, when [ref] is that customer's; 401 without one, 403 for another's ref. */
    fun ownCustomer(ref: String): String {
        val own = customerRef() ?: throw HttpError(401, BackendServer.json("status" to 401, "error" to "Unauthorized"))
        if (own != ref) throw HttpError(403, BackendServer.json("status" to 403, "error" to "Forbidden"))
        return own
    }

    /**
     * The path's customer: the request's signed-in customer (401 without one, 403 for another's ref), or, with no one
     * signed in, a prospect that registration created and that is not yet activated.
     */
    fun ownCustomerOrProspect(ref: String): String =
        if (customerRef() == null && isProspect(ref)) ref else ownCustomer(ref)

    /** Whether [ref] is a guest account's. */
    fun isGuest(ref: String): Boolean = guests.values.any { it.ref == ref }

    /** Customers created by registration, in order. */
    private val registered = java.util.concurrent.CopyOnWriteArrayList<JsonObject>()

    /** The hash of each created customer's confirmation e-mail (by address, lower case), until it is taken. */
    private val activationHashes = ConcurrentHashMap<String, String>()

    /** Addresses whose account the confirmation e-mail's link activated. */
    val activated: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Whether [ref] is a customer that registration created and whose account is not yet activated. */
    fun isProspect(ref: String): Boolean =
        registered.any { it.text("ref") == ref && it.text("email") !in activated }

    /** The hash that the confirmation e-mail of [email]'s new account carries; null when none is pending. */
    fun activationHash(email: String): String? = activationHashes[email.lowercase()]

    private fun users(): List<JsonObject> =
        BackendServer.readData(AREA, "users.json").jsonArray.map { it.jsonObject } + registered


    private fun token(form: Map<String, String>): String {
        val ref: String = when (form["grant_type"]) {
            "client_credentials" -> {
                val access = newToken("app")
                accessTokens[access] = ""
                return BackendServer.json("accessToken" to access)
            }
            "authorization_code" -> form["code"]?.let { code -> issuedCodes.remove(code) }
                ?.takeIf { it.codeChallenge == null || it.codeChallenge == s256(form["code_verifier"].orEmpty()) }
                ?.ref
                ?: users().firstOrNull { it.text("loginCode") == form["code"] }?.text("ref")
            "refresh_token" -> form["refresh_token"]?.let { refreshTokens.remove(it) }
            else -> throw HttpError(400, BackendServer.json("error" to "unsupported_grant_type"))
        } ?: throw HttpError(401, BackendServer.json("error" to "invalid_grant"))
        val access = newToken("at")
        val refresh = newToken("rt")
        accessTokens[access] = ref
        refreshTokens[refresh] = ref
        return BackendServer.json("accessToken" to access, "refreshToken" to refresh, "tokenId" to "id-$ref")
    }

    /**
     * The log-in page of an authorization request: a form for the e-mail address and password that posts the
     * request's parameters back, with [error] above it after a failed attempt.
     */
    private fun loginPage(request: Map<String, String>, error: String?): String {
        if (request["response_type"] != "code" || request["redirect_uri"].isNullOrEmpty()) {
            throw HttpError(400, BackendServer.json("error" to "invalid_request"))
        }
        val hidden = listOf("client_id", "response_type", "redirect_uri", "code_challenge", "code_challenge_method")
            .joinToString("") { name -> "<input type=\"hidden\" name=\"$name\" value=\"${BackendServer.html(request[name].orEmpty())}\">" }
        val message = error?.let { "<p class=\"error\">${BackendServer.html(it)}</p>" }.orEmpty()
        return "<html><body><h1>Log in</h1>$message<form method=\"post\" action=\"/oauth/authorize\">$hidden" +
            "<input type=\"email\" name=\"email\"><input type=\"password\" name=\"password\">" +
            "<button type=\"submit\">Log in</button></form></body></html>"
    }

    /**
     * The log-in page's form: a known user's e-mail address and password redirect (302) to the request's redirect
     * URI with a new one-time authorization code; anything else shows the page again with an error (401).
     */
    private fun logIn(form: Map<String, String>): String {
        val email = form["email"]?.trim()?.lowercase().orEmpty()
        val user = users().firstOrNull { it.text("email")?.lowercase() == email && it.text("password") == form["password"] }
            ?: throw HttpError(401, loginPage(form, "Wrong e-mail address or password."))
        val redirectUri = form["redirect_uri"]?.takeIf { it.isNotEmpty() }
            ?: throw HttpError(400, BackendServer.json("error" to "invalid_request"))
        val code = newToken("code")
        issuedCodes[code] = IssuedCode(user.text("ref")!!, form["code_challenge"]?.takeIf { it.isNotEmpty() })
        val separator = if (redirectUri.contains('?')) "&" else "?"
        throw HttpError(302, "", mapOf("Location" to redirectUri + separator + "code=" + code))
    }

    /** The PKCE S256 challenge of a verifier (base64url of its SHA-256, no padding). */
    private fun s256(verifier: String): String =
        Base64.getUrlEncoder().withoutPadding()
            .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII)))

    private fun revoke(form: Map<String, String>): String {
        form["token"]?.let { accessTokens.remove(it); refreshTokens.remove(it) }
        return "{}"
    }

    /**
     * The profile of the customer whose token the request carries (CustomerViewDto's fields); 401 when the
     * request has no customer token (none, unknown, or the application's own).
     */
    internal fun customer(): String {
        val ref = customerRef() ?: throw HttpError(401, BackendServer.json("status" to 401, "error" to "Unauthorized"))
        val user = users().firstOrNull { it.text("ref") == ref }
            ?: throw HttpError(404, BackendServer.json("status" to 404, "error" to "customer not found"))
        val profileKeys = listOf(
            "externalRef", "firstName", "email", "favoriteRestaurantsRef", "typeIdOfExtRef", "verifiedPhoneNumber",
            "ageAgreemented", "birthDate", "mobilePhone", "smsNewsletter", "emailNewsletter", "marketingPushSubscription",
            "creationDate", "isEmployee", "employeeFirstName", "employeeName", "employeePlace",
        )
        val profile = profileKeys.mapNotNull { key -> user[key]?.let { key to it } }.toMap()
        return BackendServer.json(
            *profile.map { it.key to it.value }.toTypedArray(),
            "ref" to ref,
            "name" to user.text("lastName"),
            "customerStatus" to "ACTIVE",
            "type" to "CUSTOMER",
            "enabled" to true,
            "paypalOneClickRegistered" to false,
            "lastUpdateDate" to user.text("creationDate"),
            "passwordExpirationDate" to passwordExpirationDate(user),
            *SmsCodeEndpoints.phoneNumberOf(ref),
            *ProfileEndpoints.profileOf(ref),
            *LoyaltyEndpoints.physicalCardOf(ref),
        )
    }

    /** The password's expiration date: the data's "passwordExpiresInDays" from today (noon here); null without. */
    private fun passwordExpirationDate(user: JsonObject): String? = user.text("passwordExpiresInDays")?.toLong()?.let {
        LocalDate.now().plusDays(it).atTime(12, 0).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }

    private fun newToken(kind: String) = "$kind-" + UUID.randomUUID().toString().replace("-", "")

    /**
     * Creates the guest of the request's e-mail address, or updates it (same ref). A first name with a
     * prohibited word, or the address of a known customer, is refused as GuestAccountCreationErrorDto.
     */
    private fun guest(request: JsonObject): String {
        val firstName = request.text("firstName")?.trim().orEmpty()
        val email = request.text("email")?.trim()?.lowercase().orEmpty()
        val mobilePhone = request.text("mobilePhone")?.takeIf { it.isNotBlank() }
        val newsletter = request["emailNewsletter"]?.jsonPrimitive?.booleanOrNull ?: false
        if (firstName.isEmpty() || !email.contains('@')) {
            throw HttpError(400, BackendServer.json("error" to null, "messageId" to "guest.invalid_request"))
        }
        val rules = BackendServer.readData(AREA, "guest-rules.json").jsonObject
        val words = rules["prohibitedFirstNameWords"]!!.jsonArray.map { it.jsonPrimitive.content.lowercase() }
        if (words.any { firstName.lowercase().contains(it) }) {
            throw HttpError(400, BackendServer.json(
                "error" to "CUSTOMER_FIRSTNAME_CONTAINS_PROHIBITED_WORD", "messageId" to "guest.firstname.prohibited"))
        }
        if (users().any { it.text("email")?.lowercase() == email }) {
            throw HttpError(400, BackendServer.json("error" to "ACCOUNT_TO_CONNECT", "messageId" to "guest.account.exists"))
        }
        val guest = synchronized(guests) {
            guests.getOrPut(email) {
                val number = rules["firstGuestNumber"]!!.jsonPrimitive.int + guests.size
                Guest(rules.text("guestRefPrefix") + number, firstName, mobilePhone, newsletter)
            }
        }
        guest.firstName = firstName
        guest.emailNewsletter = newsletter
        if (guest.mobilePhone != mobilePhone) {
            guest.mobilePhone = mobilePhone
            guest.verifiedPhone = null
        }
        return BackendServer.json(
            "ref" to guest.ref,
            "isPhoneNumberVerified" to (mobilePhone != null && guest.verifiedPhone == mobilePhone),
        )
    }

    /**
     * Creates the customer of a registration (CustomerCreateDto) and answers it with its new ref. A request
     * without a first name, a password, the age agreement or a well-formed e-mail address is refused (400); an
     * address that a customer already has, too (409, UserErrorDto).
     */
    private fun register(request: JsonObject): String {
        val email = request.text("email")?.trim()?.lowercase().orEmpty()
        val password = request.text("password").orEmpty()
        val firstName = request.text("firstName")?.trim().orEmpty()
        val agreed = request["ageAgreemented"]?.jsonPrimitive?.booleanOrNull ?: false
        if (firstName.isEmpty() || password.isEmpty() || !agreed || !email.contains('@')) {
            throw HttpError(400, BackendServer.json("error" to "INVALID_REQUEST", "messageId" to "register.invalid_request"))
        }
        val user = synchronized(registered) {
            if (users().any { it.text("email")?.lowercase() == email }) {
                throw HttpError(409, BackendServer.json("error" to "USER_ALREADY_EXISTS", "messageId" to "register.account.exists"))
            }
            val ref = "C2" + (10001 + registered.size)
            val fields = mapOf(
                "ref" to ref,
                "email" to email,
                "password" to password,
                "firstName" to firstName,
                "lastName" to request.text("lastName").orEmpty(),
                "birthDate" to request.text("birthDate"),
                "ageAgreemented" to true,
                "emailNewsletter" to (request["emailNewsletter"]?.jsonPrimitive?.booleanOrNull ?: false),
                "smsNewsletter" to (request["smsNewsletter"]?.jsonPrimitive?.booleanOrNull ?: false),
                "verifiedPhoneNumber" to false,
                "creationDate" to java.time.Instant.now().toString(),
            )
            BackendServer.toJson(fields).jsonObject.also { registered += it }
        }
        activationHashes[email] = UUID.randomUUID().toString().replace("-", "")
        return customerAnswer(user)
    }

    /**
     * Completes the prospect [ref] that registration created (CustomerApi.createProspectCustomer, PUT
     * "api/customer/{prospectRef}/create", the registration's last step): keeps the favourite restaurant of the body
     * and answers the customer as the creation does; 404 for a ref that registration did not create.
     */
    private fun completeProspect(ref: String, request: JsonObject): String {
        val favorite = request["favoriteRestaurantsRef"]?.let { it as? kotlinx.serialization.json.JsonArray }
            ?.firstOrNull()?.jsonPrimitive?.content
        val user = synchronized(registered) {
            val index = registered.indexOfFirst { it.text("ref") == ref }
            if (index < 0) throw HttpError(404, BackendServer.json("error" to "NOT_FOUND", "messageId" to "register.prospect.unknown"))
            JsonObject(registered[index] + ("favoriteRestaurantsRef" to BackendServer.toJson(listOfNotNull(favorite))))
                .also { registered[index] = it }
        }
        return customerAnswer(user)
    }

    /** The customer that registration answers: the kept fields of [user], its favourite restaurant once chosen. */
    private fun customerAnswer(user: JsonObject): String = BackendServer.json(
        "ref" to user.text("ref"),
        "email" to user.text("email"),
        "firstName" to user.text("firstName"),
        "lastName" to user.text("lastName"),
        "birthDate" to user.text("birthDate"),
        "ageAgreemented" to true,
        "emailNewsletter" to user["emailNewsletter"],
        "smsNewsletter" to user["smsNewsletter"],
        "favoriteRestaurantsRef" to user["favoriteRestaurantsRef"],
        "verifiedPhoneNumber" to false,
    )

    /** The favourite restaurants that the registration of [email] kept (lower case address). */
    fun favoriteRestaurants(email: String): List<String> =
        registered.firstOrNull { it.text("email") == email.lowercase() }?.get("favoriteRestaurantsRef")
            ?.let { it as? kotlinx.serialization.json.JsonArray }?.map { it.jsonPrimitive.content }.orEmpty()

    /**
     * Activates the new account of [email] when [hash] is its confirmation e-mail's (once); else 400, as for a
     * link that was already followed or never sent.
     */
    private fun activate(hash: String, email: String): String {
        val address = email.trim().lowercase()
        if (hash.isEmpty() || !activationHashes.remove(address, hash)) {
            throw HttpError(400, BackendServer.json("error" to "INVALID_ACTIVATION", "messageId" to "register.activation.invalid"))
        }
        activated += address
        return ""
    }
}
