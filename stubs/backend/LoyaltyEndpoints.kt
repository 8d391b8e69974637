// Stand-in for the backend's loyalty service (fr.rallelix.mcdplus.data.fidelity.FidelityApi, on the
// environment's loyalty base URL): a restaurant's loyalty programs, a customer's active memberships at a
// restaurant (what the home's loyalty header asks at start) and the enrolment that creates them; a membership's
// wallet pass (the phone's wallet is outside: the pass is plain, unsigned, and nothing is sent); and the game
// center's token packs bought with loyalty points (gamecenter.data.GameCenterApi), from
// stubs/backend/data/loyalty/token-packs.json, and its player profiles (player-profiles.json); the exclusive rewards
// (app.loyalty.exclusivity.ExclusivityRewardApi, exclusivity-rewards.json) and their exchange for points. Programs
// are those of stubs/backend/data/loyalty/programs.json that run now at the restaurant; memberships start
// from the data file stubs/backend/data/loyalty/memberships.json; enrolments are kept while the server runs. A
// customer reads and enrols only itself: the path's user must be the request's signed-in customer (or, for the
// enrolment, a prospect that registration created and that is not yet activated, with no one signed in). A customer
// may leave the programme at a restaurant (its memberships there end while the server runs) and read a programme's terms
// address (data/loyalty/program-terms.json). A customer links a physical loyalty card (one of
// data/loyalty/physical-cards.json, the cards handed out in restaurants) in place of its generated reference, and
// removes it (app.customer.CustomerApi's updateExternalRefCard and deleteExternalRefCard): the profile
// (AccountEndpoints, GET api/customer) then shows the card's number as the customer's reference, of type "C".
package stubs.backend

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.time.Instant
import java.util.concurrent.atomic.AtomicInteger

object LoyaltyEndpoints {

    private const val AREA = "loyalty"

    /** Current time of the enrolments. */
    var clock: () -> Instant = { Instant.now() }

    /** Memberships made by enrolments while the server runs. */
    private val enrolled: MutableList<JsonObject> = java.util.Collections.synchronizedList(mutableListOf())
    private val nextId = AtomicInteger(10000)

    /** Points earned since the server started (an order's points, as the order service adds them), by membership id. */
    private val earned: MutableMap<Int, Int> = java.util.concurrent.ConcurrentHashMap()

    /** Memberships ended by their customers (leaving the programme) while the server runs, by id. */
    private val left: MutableSet<Int> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    private fun memberships(): List<JsonObject> =
        (BackendServer.readData(AREA, "memberships.json").jsonArray.map { it.jsonObject } + synchronized(enrolled) { enrolled.toList() })
            .filter { it["id"]!!.jsonPrimitive.int !in left }
            .map { m ->
                val extra = earned[m["id"]!!.jsonPrimitive.int] ?: 0
                if (extra == 0) m else JsonObject(m + ("nbPoints" to JsonPrimitive(m["nbPoints"]!!.jsonPrimitive.int + extra)))
            }

    /**
     * Adds [points] to the customer's membership at the restaurant (what an order there earns); answers the new
     * balance, or null when the customer has no membership there.
     */
    fun earn(customerRef: String, restaurantId: String, points: Int): Int? {
        val membership = active(customerRef, restaurantId).firstOrNull() ?: return null
        val id = membership["id"]!!.jsonPrimitive.int
        earned.merge(id, points, Int::plus)
        return membership["nbPoints"]!!.jsonPrimitive.int + points
    }

    fun handle(method: String, path: String, query: Map<String, String>, body: String): String? {
        if (method == "PUT" && path == "/api/customer/updateExternalRefCard") {
            return linkCard(query["externalRef"].orEmpty(), query["externalRefCard"].orEmpty())
        }
        if (method == "PUT" && path == "/api/customer/deleteExternalRefCard") {
            return unlinkCard(query["externalRefCard"].orEmpty())
        }
        Regex("/?user/([^/]+)/memberships/active").matchEntire(path)?.let { m ->
            if (method != "GET") return null
            val user = signedIn(m.groupValues[1])
            return BackendServer.jsonOf(active(user, query["restaurantId"]))
        }
        Regex("/?user/([^/]+)/memberships/restaurant/([^/]+)").matchEntire(path)?.let { m ->
            if (method != "DELETE") return null
            val user = signedIn(m.groupValues[1])
            return leave(user, m.groupValues[2])
        }
        Regex("/?user/([^/]+)/rewards/available").matchEntire(path)?.let { m ->
            if (method != "GET") return null
            val user = signedIn(m.groupValues[1])
            return BackendServer.jsonOf(availableRewards(user, query["restaurantId"].orEmpty()))
        }
        Regex("/?restaurant/([^/]+)/programs/([^/]+)/cgu").matchEntire(path)?.let { m ->
            if (method != "GET") return null
            return terms(m.groupValues[1], m.groupValues[2])
        }
        Regex("/?restaurant/([^/]+)/programs").matchEntire(path)?.let { m ->
            if (method != "GET") return null
            return BackendServer.jsonOf(programs(m.groupValues[1]))
        }
        Regex("/?user/([^/]+)/restaurant/([^/]+)/programs").matchEntire(path)?.let { m ->
            if (method != "GET") return null
            signedIn(m.groupValues[1])
            return BackendServer.jsonOf(programs(m.groupValues[2]))
        }
        Regex("/?user/([^/]+)/restaurants/([^/]+)/programs/enroll").matchEntire(path)?.let { m ->
            if (method != "POST") return null
            // Registration enrols its prospect once its phone number is checked.
            val user = AccountEndpoints.ownCustomerOrProspect(m.groupValues[1])
            return BackendServer.jsonOf(enroll(user, m.groupValues[2], BackendServer.parseObject(body)))
        }
        Regex("/?user/([^/]+)/memberships/([^/]+)/wallet").matchEntire(path)?.let { m ->
            if (method != "GET") return null
            val user = signedIn(m.groupValues[1])
            return BackendServer.json("jwt" to walletPass(user, m.groupValues[2], query["vendor"]))
        }
        if (Regex("/?api/gamecenter/loyalty/conversions").matches(path)) {
            if (method != "GET") return null
            return BackendServer.jsonOf(mapOf("conversions" to tokenPacks()))
        }
        Regex("/?api/gamecenter/player-data/([^/]+)").matchEntire(path)?.let { m ->
            if (method != "GET") return null
            return BackendServer.jsonOf(playerProfile(signedIn(m.groupValues[1])))
        }
        Regex("/?api/gamecenter/loyalty/conversions/([^/]+)").matchEntire(path)?.let { m ->
            if (method != "POST") return null
            val user = signedIn(m.groupValues[1])
            val key = BackendServer.requestHeaders.get()["x-idempotency-key"]
                ?: throw HttpError(400, BackendServer.json("status" to 400, "error" to "X-Idempotency-Key missing"))
            return convert(user, key, BackendServer.parseObject(body))
        }
        Regex("/?api/reward/order/([^/]+)/([^/]+)").matchEntire(path)?.let { m ->
            if (method != "POST") return null
            val user = signedIn(m.groupValues[1])
            val key = BackendServer.requestHeaders.get()["x-idempotency-key"]
                ?: throw HttpError(400, BackendServer.json("status" to 400, "error" to "X-Idempotency-Key missing"))
            return exchangeReward(user, key, m.groupValues[2])
        }
        Regex("/?api/reward/order/([^/]+)").matchEntire(path)?.let { m ->
            if (method != "POST") return null
            val user = signedIn(m.groupValues[1])
            val ids = BackendServer.parseObject(body)["rewardIds"]?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty()
            return BackendServer.jsonOf(mapOf("customerOrders" to synchronized(rewardOrders) {
                rewardOrders.filter { it.text("customerRef") == user && it.text("rewardId") in ids }.map { JsonObject(it - "customerRef") }
            }))
        }
        Regex("/?api/reward/([^/]+)").matchEntire(path)?.let { m ->
            if (method != "GET") return null
            signedIn(m.groupValues[1])
            return BackendServer.jsonOf(mapOf("customerRewards" to exclusivityRewards().map { reward ->
                val left = stockLeft(reward)
                JsonObject(reward - listOf("stock", "codePrefix", "partnerUrl") + mapOf(
                    "available" to JsonPrimitive(left > 0),
                    "unavailabilityReason" to if (left > 0) kotlinx.serialization.json.JsonNull else JsonPrimitive("OUT_OF_STOCK"),
                ))
            }))
        }
        return null
    }

    /** The exclusive rewards' exchanges (their orders) made while the server runs, with the customer's ref. */
    private val rewardOrders: MutableList<JsonObject> = mutableListOf()

    /** The exchanges' answers, by customer and idempotency key (a retry gets the first answer, and pays once). */
    private val rewardExchanges: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    /** The exclusive rewards on offer (stubs/backend/data/loyalty/exclusivity-rewards.json). */
    private fun exclusivityRewards(): List<JsonObject> =
        BackendServer.readData(AREA, "exclusivity-rewards.json").jsonArray.map { it.jsonObject }

    /** The reward's stock less its exchanges since the server started. */
    private fun stockLeft(reward: JsonObject): Int =
        reward["stock"]!!.jsonPrimitive.int - synchronized(rewardOrders) { rewardOrders.count { it.text("rewardId") == reward.text("id") } }

    /** The exclusive rewards [customerRef] exchanged since the server started (their ids, in order). */
    fun rewardsExchangedBy(customerRef: String): List<String> =
        synchronized(rewardOrders) { rewardOrders.filter { it.text("customerRef") == customerRef }.mapNotNull { it.text("rewardId") } }

    /**
     * Exchanges the reward for the customer's points: they are taken from the first of the customer's memberships
     * that holds enough of them, and an order is made (completed), with a code (the reward's codePrefix and the
     * order's number) for a reward that has one, else the partner's form. Answers status OK with the code and the
     * partner's URL, or NOT_ENOUGH_STOCK / NOT_ENOUGH_POINTS / TECHNICAL_ERROR (an unknown reward) with nothing taken.
     */
    private fun exchangeReward(user: String, key: String, rewardId: String): String = synchronized(rewardOrders) {
        rewardExchanges["$user/$key"]?.let { return it }
        val reward = exclusivityRewards().firstOrNull { it.text("id") == rewardId }
        val answer = when {
            reward == null -> BackendServer.json("status" to "TECHNICAL_ERROR", "rewardCode" to null, "partnerUrl" to null)
            stockLeft(reward) <= 0 -> BackendServer.json("status" to "NOT_ENOUGH_STOCK", "rewardCode" to null, "partnerUrl" to null)
            else -> {
                val cost = reward["loyaltyPoints"]!!.jsonPrimitive.int
                val membership = active(user, null).firstOrNull { it["nbPoints"]!!.jsonPrimitive.int >= cost }
                if (membership == null) {
                    BackendServer.json("status" to "NOT_ENOUGH_POINTS", "rewardCode" to null, "partnerUrl" to null)
                } else {
                    earned.merge(membership["id"]!!.jsonPrimitive.int, -cost, Int::plus)
                    val orderId = "order-${nextId.getAndIncrement()}"
                    val code = reward.text("codePrefix")?.let { "$it-${orderId.substringAfter('-')}" }
                    rewardOrders += JsonObject(mapOf(
                        "id" to JsonPrimitive(orderId),
                        "customerRef" to JsonPrimitive(user),
                        "rewardId" to JsonPrimitive(rewardId),
                        "orderDate" to JsonPrimitive(clock().toString()),
                        "loyaltyPoints" to JsonPrimitive(cost),
                        "rewardCode" to (code?.let(::JsonPrimitive) ?: kotlinx.serialization.json.JsonNull),
                        "partnerUrl" to JsonPrimitive(reward.text("partnerUrl")),
                        "status" to JsonPrimitive("COMPLETED"),
                    ))
                    BackendServer.json("status" to "OK", "rewardCode" to code, "partnerUrl" to reward.text("partnerUrl"))
                }
            }
        }
        answer.also { rewardExchanges["$user/$key"] = it }
    }

    /** Game tokens bought with points while the server runs, by customer. */
    private val tokens: MutableMap<String, Int> = java.util.concurrent.ConcurrentHashMap()

    /** The answers of the conversions made, by idempotency key (a retry gets the first answer, and pays once). */
    private val conversions: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    /** The game tokens [customerRef] bought with points since the server started. */
    fun tokensOf(customerRef: String): Int = tokens[customerRef] ?: 0

    /**
     * The customer's game center player profile (GameCenterApi.getPlayerProfile), from
     * stubs/backend/data/loyalty/player-profiles.json, its available tokens followed by those bought with points
     * since the server started; 404 for a customer who has not made one (the game center makes them).
     */
    private fun playerProfile(user: String): JsonObject {
        val profile = BackendServer.readData(AREA, "player-profiles.json").jsonArray.map { it.jsonObject }
            .firstOrNull { it.text("customerRef") == user }
            ?: throw HttpError(404, BackendServer.json("status" to 404, "error" to "Player profile not found"))
        val bought = (1..tokensOf(user)).map { JsonPrimitive("bought-$it") }
        return JsonObject(profile + ("availableTokens" to kotlinx.serialization.json.JsonArray(profile["availableTokens"]!!.jsonArray + bought)))
    }

    /** The game token packs on offer (stubs/backend/data/loyalty/token-packs.json). */
    private fun tokenPacks(): List<JsonObject> =
        BackendServer.readData(AREA, "token-packs.json").jsonArray.map { it.jsonObject }

    /**
     * Buys the body's pack (conversionId) with the customer's points: they are taken from the first of the
     * customer's memberships that holds enough of them, and the pack's tokens are added to the customer's. Answers
     * errorCode CODE_OK, or UNKNOWN_PACK / NOT_ENOUGH_POINTS with nothing taken.
     */
    private fun convert(user: String, key: String, request: JsonObject): String = synchronized(conversions) {
        conversions["$user/$key"]?.let { return it }
        val packId = request["conversionId"]?.jsonPrimitive?.contentOrNull
        val pack = tokenPacks().firstOrNull { it.text("id") == packId }
        val code = if (pack == null) {
            "UNKNOWN_PACK"
        } else {
            val cost = pack["loyaltyPointsCost"]!!.jsonPrimitive.int
            val membership = active(user, null).firstOrNull { it["nbPoints"]!!.jsonPrimitive.int >= cost }
            if (membership == null) {
                "NOT_ENOUGH_POINTS"
            } else {
                earned.merge(membership["id"]!!.jsonPrimitive.int, -cost, Int::plus)
                tokens.merge(user, pack["tokenNumber"]!!.jsonPrimitive.int, Int::plus)
                "CODE_OK"
            }
        }
        BackendServer.json("errorCode" to code).also { conversions["$user/$key"] = it }
    }

    /**
     * The wallet pass of the customer's membership [membershipId] (FidelityApi.getWallet), as the backend hands it
     * for the phone's wallet to save: a JWT whose payload names the card (membership, customer, restaurant, points).
     * The wallet itself is outside: this stand-in signs nothing (alg "none") and sends nothing; the app opens the
     * wallet's save link with it. Only the "google-wallet" vendor is known (400 for another); a membership that is
     * not the customer's is 404.
     */
    private fun walletPass(user: String, membershipId: String, vendor: String?): String {
        if (vendor != "google-wallet") throw HttpError(400, BackendServer.json("status" to 400, "error" to "Unknown vendor"))
        val membership = active(user, null).firstOrNull { it["id"]!!.jsonPrimitive.content == membershipId }
            ?: throw HttpError(404, BackendServer.json("status" to 404, "error" to "Membership not found"))
        fun part(json: String) = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(json.toByteArray())
        val payload = BackendServer.json(
            "typ" to "savetowallet",
            "iat" to clock().epochSecond,
            "membershipId" to membershipId,
            "customerRef" to user,
            "restaurantId" to membership.text("restaurantId"),
            "points" to membership["nbPoints"]!!.jsonPrimitive.int,
        )
        return part(BackendServer.json("alg" to "none", "typ" to "JWT")) + "." + part(payload) + "."
    }

    /** The programs of the restaurant running now (startAt <= now < endAt), as LoyaltyProgramNetwork reads them. */
    private fun programs(restaurantId: String): List<JsonObject> {
        val now = clock()
        return BackendServer.readData(AREA, "programs.json").jsonArray.map { it.jsonObject }
            .filter { p -> p["restaurantIds"]!!.jsonArray.any { it.jsonPrimitive.content == restaurantId } }
            .filter { p -> !Instant.parse(p.text("startAt")).isAfter(now) && Instant.parse(p.text("endAt")).isAfter(now) }
            .map { JsonObject(it - "restaurantIds") }
    }

    /**
     * The rewards the customer holds at the restaurant, as RewardNetwork reads them: one for each step of a
     * membership's programme that its points reach (its id the membership's id and the step's rank), with the step's
     * burn products. None is marked used: an order's use of a reward is not kept here.
     */
    private fun availableRewards(user: String, restaurantId: String): List<JsonObject> {
        val programs = programs(restaurantId).associateBy { it["id"]!!.jsonPrimitive.int }
        return active(user, restaurantId).flatMap { membership ->
            val membershipId = membership["id"]!!.jsonPrimitive.int
            val points = membership["nbPoints"]!!.jsonPrimitive.int
            val steps = programs[membership["loyaltyProgramId"]!!.jsonPrimitive.int]?.get("steps")?.jsonArray.orEmpty()
            steps.mapIndexedNotNull { rank, step ->
                val cost = step.jsonObject["nbPoints"]!!.jsonPrimitive.int
                if (cost > points) return@mapIndexedNotNull null
                JsonObject(
                    mapOf(
                        "id" to JsonPrimitive(membershipId * 100 + rank + 1),
                        "membershipId" to JsonPrimitive(membershipId),
                        "createdAt" to JsonPrimitive(membership.text("createdAt")),
                        "nbPoints" to JsonPrimitive(cost),
                        "burnProducts" to step.jsonObject["burnProducts"]!!,
                    ),
                )
            }
        }
    }

    /** The path's user, when it is the request's signed-in customer (401 without one, 403 for another). */
    private fun signedIn(user: String): String = AccountEndpoints.ownCustomer(user)

    /** The customer's memberships (at [restaurantId] when given) that have not expired, as MembershipNetwork reads them. */
    private fun active(user: String, restaurantId: String?): List<JsonObject> {
        val now = clock()
        return memberships()
            .filter { it.text("customerRef") == user }
            .filter { restaurantId == null || it.text("restaurantId") == restaurantId }
            .filter { m -> m.text("expiresAt")?.let { Instant.parse(it).isAfter(now) } ?: true }
            .map { JsonObject(it - "customerRef") }
    }

    /**
     * Enrols the customer at the restaurant in each program of the body's loyaltyProgramIds (one membership a
     * program, none twice), with the body's opt-ins and no points yet; answers the customer's memberships there.
     */
    private fun enroll(user: String, restaurantId: String, request: JsonObject): List<JsonObject> {
        val programs = request["loyaltyProgramIds"]?.jsonArray?.map { it.jsonPrimitive.int }
            ?: throw HttpError(400, BackendServer.json("status" to 400, "error" to "loyaltyProgramIds missing"))
        fun optin(key: String, default: Boolean) = request[key]?.jsonPrimitive?.booleanOrNull ?: default
        synchronized(enrolled) {
            val held = active(user, restaurantId).map { it["loyaltyProgramId"]!!.jsonPrimitive.int }.toSet()
            programs.filter { it !in held }.distinct().forEach { program ->
                enrolled += JsonObject(mapOf(
                    "id" to JsonPrimitive(nextId.getAndIncrement()),
                    "customerRef" to JsonPrimitive(user),
                    "restaurantId" to JsonPrimitive(restaurantId),
                    "loyaltyProgramId" to JsonPrimitive(program),
                    "createdAt" to JsonPrimitive(clock().toString()),
                    "nbPoints" to JsonPrimitive(0),
                    "pointsExpiresAt" to kotlinx.serialization.json.JsonNull,
                    "optinSMS" to JsonPrimitive(optin("optinSms", false)),
                    "optinPush" to JsonPrimitive(optin("optinPush", true)),
                    "optinEmail" to JsonPrimitive(optin("optinEmail", false)),
                    "optinWallet" to JsonPrimitive(false),
                ))
            }
        }
        return active(user, restaurantId)
    }

    /**
     * Ends the customer's memberships at the restaurant (FidelityApi.deleteMembership: by restaurant, whatever the
     * programme); 404 when the customer holds none there. Tests call it to end a membership from elsewhere.
     */
    internal fun leave(user: String, restaurantId: String): String {
        val ids = active(user, restaurantId).map { it["id"]!!.jsonPrimitive.int }
        if (ids.isEmpty()) throw HttpError(404, BackendServer.json("status" to 404, "error" to "no membership at $restaurantId"))
        left += ids
        return "{}"
    }

    /** Whether the customer's membership at the restaurant is still there (for tests). */
    fun isMember(customerRef: String, restaurantId: String): Boolean = active(customerRef, restaurantId).isNotEmpty()

    /** Gives back the memberships their customers ended (for tests: the next test starts from the data file's). */
    fun forgetLeaving() = left.clear()

    /** Forgets the enrolments made while the server ran (for tests: the next test starts from the data file's). */
    fun forgetEnrolments() = enrolled.clear()

    /**
     * The address of a programme's terms (FidelityApi.getProgramCgu, a JSON string), from
     * data/loyalty/program-terms.json, for a programme that runs at the restaurant; 404 otherwise.
     */
    private fun terms(restaurantId: String, programId: String): String {
        val running = programs(restaurantId).any { it["id"]!!.jsonPrimitive.content == programId }
        val url = BackendServer.readData(AREA, "program-terms.json").jsonObject[programId]?.jsonPrimitive?.contentOrNull
        if (!running || url == null) throw HttpError(404, BackendServer.json("status" to 404, "error" to "no terms for $programId at $restaurantId"))
        return JsonPrimitive(url).toString()
    }

    /** Physical cards linked while the server runs: customer ref -> card number. */
    private val linkedCards: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    /** The profile fields of the customer's linked card (its number as the reference, type "C"); none without one. */
    fun physicalCardOf(customerRef: String): Array<Pair<String, Any?>> =
        linkedCards[customerRef]?.let { arrayOf("externalRef" to it, "typeIdOfExtRef" to "C") } ?: emptyArray()

    /** Links [card] to the customer as the app's association does (for tests: a customer who linked a card before). */
    fun link(customerRef: String, card: String) { linkedCards[customerRef] = card }

    /** The card linked to the customer (for tests), or null. */
    fun linkedCardOf(customerRef: String): String? = linkedCards[customerRef]

    /** Unlinks every card (for tests: the next test starts from the data files). */
    fun forgetLinkedCards() = linkedCards.clear()

    private fun signedInCustomer(): String =
        AccountEndpoints.customerRef() ?: throw HttpError(401, BackendServer.json("status" to 401, "error" to "Unauthorized"))

    /** The customer's reference now: its linked card, or the generated one of data/account/users.json. */
    private fun currentReference(customerRef: String): String? = linkedCards[customerRef]
        ?: BackendServer.readData("account", "users.json").jsonArray.map { it.jsonObject }
            .firstOrNull { it.text("ref") == customerRef }?.text("externalRef")

    /**
     * Links [card] to the signed-in customer whose reference is [externalRef]: 400 when the reference is not the
     * customer's or the card was never issued, 409 when another customer holds it; answers the profile.
     */
    private fun linkCard(externalRef: String, card: String): String = synchronized(linkedCards) {
        val customer = signedInCustomer()
        if (externalRef != currentReference(customer)) {
            throw HttpError(400, BackendServer.json("status" to 400, "error" to "externalRef is not the customer's"))
        }
        val issued = BackendServer.readData(AREA, "physical-cards.json").jsonArray.map { it.jsonObject.text("number") }
        if (card !in issued) throw HttpError(400, BackendServer.json("status" to 400, "error" to "unknown card $card"))
        if (linkedCards.any { it.value == card && it.key != customer }) {
            throw HttpError(409, BackendServer.json("status" to 409, "error" to "card $card is linked to another customer"))
        }
        linkedCards[customer] = card
        return AccountEndpoints.handle("GET", "/api/customer", emptyMap(), "")!!
    }

    /** Unlinks [card] from the signed-in customer (404 when it is not the customer's card); answers the profile. */
    private fun unlinkCard(card: String): String = synchronized(linkedCards) {
        val customer = signedInCustomer()
        if (linkedCards[customer] != card) {
            throw HttpError(404, BackendServer.json("status" to 404, "error" to "card $card is not linked to the customer"))
        }
        linkedCards.remove(customer)
        return AccountEndpoints.handle("GET", "/api/customer", emptyMap(), "")!!
    }

}
