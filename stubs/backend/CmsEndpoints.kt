// Stand-in for the CMS's content delivery service (the Contentstack delivery API that the CMS SDK's stand-in,
// stubs/java/com/contentstack/sdk, asks): the published entries of a content type, on the data files of
// stubs/backend/data/cms (one <content type>.json each, a list of entries with their uid and fields) and the entries
// a test publishes. GET v3/content_types/<type>/entries answers {"entries": [...]}, the entries whose fields equal
// each one of the query's ("query", a JSON object; "uid" is the entry's uid); a request without the stack's API key
// and delivery token (headers api_key, access_token) is refused with 412, as the service does.
package stubs.backend

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import java.io.File
import java.util.concurrent.ConcurrentHashMap

object CmsEndpoints {

    private const val AREA = "cms"

    private val entriesPath = Regex("/v3/content_types/([a-z0-9_]+)/entries")

    /** The entries tests published, by content type, then uid. */
    private val published = ConcurrentHashMap<String, MutableMap<String, JsonObject>>()

    fun handle(method: String, path: String, query: Map<String, String>, body: String): String? {
        val type = entriesPath.matchEntire(path)?.groupValues?.get(1) ?: return null
        if (method != "GET") return null
        val headers = BackendServer.requestHeaders.get()
        if (headers["api_key"].isNullOrBlank() || headers["access_token"].isNullOrBlank()) {
            throw HttpError(412, BackendServer.json("error_code" to 109, "error_message" to "API key or delivery token missing"))
        }
        val conditions = query["query"]?.let { BackendServer.parseObject(it) } ?: JsonObject(emptyMap())
        val found = entriesOf(type).filter { entry -> conditions.all { (key, value) -> entry[key] == value } }
        return BackendServer.json("entries" to found)
    }

    /** The entries of [type]: the data file's, each replaced by one a test published under its uid, then the others. */
    private fun entriesOf(type: String): List<JsonObject> {
        val file = File(File(BackendServer.dataDir(), AREA), "$type.json")
        val own = if (file.isFile) BackendServer.readData(AREA, file.name).jsonArray.map { it.jsonObject } else emptyList()
        val tests = published[type].orEmpty()
        return own.map { tests[it.text("uid")] ?: it } + tests.filterKeys { uid -> own.none { it.text("uid") == uid } }.values
    }

    /** Publishes [entry] (which names its "uid") under [type], in place of the entry of that uid (for tests). */
    fun publish(type: String, entry: JsonObject) {
        published.getOrPut(type) { ConcurrentHashMap() }[entry.text("uid")!!] = entry
    }
}
