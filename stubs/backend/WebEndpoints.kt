// Stand-in for the app's backend server: the web pages that the app shows in its web view (help, game rules,
// careers, data protection, terms), on the page files of stubs/backend/data/web (one <name>.html each). The server
// core (BackendServer) routes requests here through WebEndpoints.handle, which answers the page, or null when the
// path is not a web page's.
package stubs.backend

import java.io.File

object WebEndpoints {

    private const val AREA = "web"

    /** The path prefix of the pages: <base URL>web/<name>. */
    const val PREFIX = "web/"

    private val NAME = Regex("[a-z0-9-]+")

    /** Answers GET web/<name> with the page's HTML (404 when there is no such page); null for the other paths. */
    fun handle(method: String, path: String, query: Map<String, String>, body: String): String? {
        val p = path.trimStart('/')
        if (method != "GET" || !p.startsWith(PREFIX)) return null
        val name = p.removePrefix(PREFIX).removeSuffix("/")
        val file = File(File(BackendServer.dataDir(), AREA), "$name.html")
        if (!NAME.matches(name) || !file.isFile) {
            throw HttpError(404, BackendServer.json("status" to 404, "error" to "no page", "page" to name))
        }
        return file.readText()
    }
}
