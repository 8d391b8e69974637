// Stands in for the app's backend server (the "WS" API and the other services whose base URLs
// environment.AppEnvironment gives). One small HTTP server on this machine's loopback address, on a
// free port; one file of endpoints per area (AccountEndpoints, HomeEndpoints ...), each computing its
// answers from the request and its state over the data files in stubs/backend/data/<area>/.
// Started by the tests and by the start command (src/test/java/fr/rallelix/mcdplus/start/StartApp.kt);
// while it runs, the system property backend.url (read by environment.AppEnvironment) points at it.
package stubs.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import environment.AppEnvironment
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * One area's endpoints: the JSON answer to a request of its paths, or null when the path is not its own.
 * [path] is the request path as received (with its leading "/", e.g. "/api/customer/guest"); [query]
 * the decoded query parameters (a repeated one comma-separated); [body] the request body ("" when
 * none). An area may throw [HttpError] to answer with another status than 200.
 */
/** A field of a data file's or a request's object as text (null when absent, null or not a plain value). */
internal fun JsonObject.text(key: String): String? = (get(key) as? JsonPrimitive)?.contentOrNull

typealias AreaHandler = (method: String, path: String, query: Map<String, String>, body: String) -> String?

/**
 * An answer with [status] and a JSON [body] (an area throws it for 4xx/5xx answers, or a 3xx with a Location in
 * [headers]).
 */
class HttpError(
    val status: Int,
    val body: String = BackendServer.json("status" to status),
    val headers: Map<String, String> = emptyMap(),
) : RuntimeException("HTTP $status")

class BackendServer(private val areas: List<AreaHandler> = AREAS) {

    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private var previousUrl: String? = null

    /** The base URL, "http://<loopback>:<port>/", once started. */
    lateinit var baseUrl: String
        private set

    /** "METHOD /path -> status" of each request served, in order. */
    val served: MutableList<String> = Collections.synchronizedList(mutableListOf())

    /** Starts on a free port of the loopback address and points the base-URL setting at it. */
    fun start(): BackendServer {
        val loopback = InetAddress.getLoopbackAddress()
        // The app reads the base URL once a process (url.matching.RegexUrlMatcher keeps it), as on a phone: a later
        // stand-in in the same process takes the port of the one before, when it is free.
        val http = try {
            HttpServer.create(InetSocketAddress(loopback, lastPort), 0)
        } catch (e: java.net.BindException) {
            HttpServer.create(InetSocketAddress(loopback, 0), 0)
        }
        lastPort = http.address.port
        val pool = Executors.newFixedThreadPool(4) { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }
        http.executor = pool
        http.createContext("/") { exchange -> serve(exchange) }
        http.start()
        server = http
        executor = pool
        baseUrl = "http://${loopback.hostAddress}:${http.address.port}/"
        previousUrl = System.getProperty(BACKEND_URL_PROPERTY)
        System.setProperty(BACKEND_URL_PROPERTY, baseUrl)
        return this
    }

    /** Stops the server and gives the base-URL setting back its former value. */
    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
        val previous = previousUrl
        if (previous == null) System.clearProperty(BACKEND_URL_PROPERTY) else System.setProperty(BACKEND_URL_PROPERTY, previous)
    }

    private fun serve(exchange: HttpExchange) {
        val method = exchange.requestMethod.uppercase()
        val path = exchange.requestURI.path
        var status = 200
        var answer: String
        var headers = emptyMap<String, String>()
        try {
            val query = decodeParams(exchange.requestURI.rawQuery)
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            requestHeaders.set(exchange.requestHeaders.mapKeys { it.key.lowercase() }.mapValues { it.value.firstOrNull() ?: "" })
            answer = route(method, path, query, body)
                ?: throw HttpError(404, json("status" to 404, "error" to "Not Found", "path" to path))
        } catch (e: HttpError) {
            status = e.status
            answer = e.body
            headers = e.headers
        } catch (e: Exception) {
            status = 500
            answer = json("status" to 500, "error" to e.toString())
        } finally {
            requestHeaders.remove()
        }
        served += "$method $path -> $status"
        val bytes = answer.toByteArray(Charsets.UTF_8)
        // a page (an answer that starts with a tag) is HTML, the rest JSON
        val type = if (answer.startsWith("<")) "text/html" else "application/json"
        exchange.responseHeaders.set("Content-Type", "$type; charset=utf-8")
        headers.forEach { (name, value) -> exchange.responseHeaders.set(name, value) }
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** The first area that knows the path answers. */
    private fun route(method: String, path: String, query: Map<String, String>, body: String): String? {
        for (area in areas) {
            area(method, path, query, body)?.let { return it }
        }
        return null
    }

    companion object {
        /** The port of the last stand-in started in this process (0: none yet, any free port). */
        private var lastPort = 0

        /** The setting that environment.AppEnvironment reads the base URL from. */
        const val BACKEND_URL_PROPERTY = AppEnvironment.BACKEND_URL_PROPERTY

        /**
         * The areas, one file of endpoints each. Add an area here (a function reference to its
         * `handle(method, path, query, body): String?`).
         */
        val AREAS: List<AreaHandler> = listOf(
            // before AccountEndpoints: a meal-voucher provider's "/oauth" sign-in is told from the app's by its client
            MealVoucherEndpoints::handle,
            AccountEndpoints::handle,
            HomeEndpoints::handle,
            RestaurantEndpoints::handle,
            LoyaltyEndpoints::handle,
            CatalogEndpoints::handle,
            ProfileEndpoints::handle,
            OrderEndpoints::handle,
            OrderCheckEndpoints::handle,
            WebEndpoints::handle,
            NationalCatalogEndpoints::handle,
            CheckoutEndpoints::handle,
            PaymentOptionsEndpoints::handle,
            AnimationEndpoints::handle,
            GeofencingEndpoints::handle,
            OrderHelpEndpoints::handle,
            PersonalDataEndpoints::handle,
            SmsCodeEndpoints::handle,
            VehicleEndpoints::handle,
            TrustedDeviceEndpoints::handle,
            OrderPaymentEndpoints::handle,
            CardPaymentEndpoints::handle,
            AncvEndpoints::handle,
            ParkingEndpoints::handle,
            SavedCardEndpoints::handle,
            PaypalEndpoints::handle,
            AnimationPaymentEndpoints::handle,
            CmsEndpoints::handle,
        )

        /** The headers of the request being served (names in lower case), for the areas. */
        val requestHeaders: ThreadLocal<Map<String, String>> = ThreadLocal.withInitial { emptyMap() }

        /** The bearer token of the request being served, or null. */
        fun bearerToken(): String? =
            requestHeaders.get()["authorization"]?.removePrefix("Bearer ")?.trim()?.takeIf { it.isNotEmpty() }

        /** The address the request being served was sent to ("http://" and its Host header); 400 without one. */
        fun requestBase(): String = "http://" + (requestHeaders.get()["host"]
            ?: throw HttpError(400, json("status" to 400, "error" to "no Host")))

        /** [text] escaped for an HTML text or a double-quoted attribute value. */
        fun html(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;")

        val JSON = Json { ignoreUnknownKeys = true; prettyPrint = false }

        /** stubs/backend/data (the system property backend.data may name another folder). */
        fun dataDir(): File = File(System.getProperty("backend.data") ?: "stubs/backend/data").absoluteFile

        /** The data file stubs/backend/data/<area>/<name>, parsed. */
        fun readData(area: String, name: String): JsonElement =
            JSON.parseToJsonElement(File(File(dataDir(), area), name).readText())

        /** A request body parsed as a JSON object (400 when it is not one). */
        fun parseObject(body: String): JsonObject = try {
            JSON.parseToJsonElement(body).jsonObject
        } catch (e: Exception) {
            throw HttpError(400, json("status" to 400, "error" to "body is not a JSON object"))
        }

        /** A form-encoded (or query) string as a map; a repeated parameter comes comma-separated. */
        fun decodeParams(raw: String?): Map<String, String> =
            raw.orEmpty().split('&').filter { it.isNotEmpty() }.map { part ->
                val key = part.substringBefore('=')
                val value = part.substringAfter('=', "")
                URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
            }.groupBy({ it.first }, { it.second }).mapValues { it.value.joinToString(",") }

        /** A JSON object text from Kotlin values (String, Number, Boolean, null, Map, List, JsonElement). */
        fun json(vararg pairs: Pair<String, Any?>): String = toJson(mapOf(*pairs)).toString()

        /** A JSON text from a Kotlin value. */
        fun jsonOf(value: Any?): String = toJson(value).toString()

        fun toJson(value: Any?): JsonElement = when (value) {
            null -> JsonNull
            is JsonElement -> value
            is String -> JsonPrimitive(value)
            is Number -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            is Enum<*> -> JsonPrimitive(value.name)
            is Map<*, *> -> JsonObject(value.entries.associate { (k, v) -> k.toString() to toJson(v) })
            is Iterable<*> -> JsonArray(value.map { toJson(it) })
            is Array<*> -> JsonArray(value.map { toJson(it) })
            else -> JsonPrimitive(value.toString())
        }
    }
}
