/*
 * Rewrites outgoing requests in a mode fixed by the constructor used: the no-argument form sorts
 * query parameters by name and rebuilds the URL string, proceeding with the original request if
 * anything fails, while the AppConfig form adds a Basic Authorization header encoded from
 * AppConfig.instance's auth secret.
 */
package app.auth2

import okio.ByteString
import app.chain.RealChain
import app.config.AppConfig
import app.http.Chain
import app.http.HttpResponseBody
import app.http.QueryParams
import app.http.RequestInterceptor
import logging.Logger
import java.net.URL
import java.util.Collections

internal class RequestRewriter private constructor(private val mode: Int) : RequestInterceptor {
    constructor() : this(0)
    constructor(config: AppConfig) : this(1)

    /**
     * 把 URL 的查询参数重新排序
     */
    private fun buildSortedQuery(query: QueryParams): String {
        val namesAndValues = query.queryNamesAndValues
        val names: Set<String> = if (namesAndValues == null) {
            emptySet()
        } else {
            // Names sit at even indexes of the alternating name/value list; the set drops repeats
            // and keeps first-seen order before sorting, so names b, a, b give the ordered names
            // a, b.
            val result = LinkedHashSet<String>(namesAndValues.size / 2, 1f)
            for (i in 0 until namesAndValues.size step 2) {
                result.add(namesAndValues[i]!!)
            }
            Collections.unmodifiableSet(result)
        }
        // A null list yields an empty string, which makes rebuildUrl leave out the question mark.
        return names.sorted().joinToString("&") { query.name(it) }
    }

    private fun rebuildUrl(url: URL, port: String, query: String): String {
        val protocol = url.protocol
        val host = url.host
        val portPart = if (port.isNotEmpty()) ":$port" else ""
        return "$protocol://$host$portPart${url.path}${if (query.isNotEmpty()) "?$query" else ""}"
    }

    override fun intercept(chain: Chain): HttpResponseBody {
        when (mode) {
            0 -> {
                // Any exception while casting or rebuilding is logged and turns into null.
                val newRequest = runCatching {
                    val request = (chain as RealChain).request()
                    val url = request.url.toUrl()
                    // sort the query parameters(keys) alphabetically
                    val params = buildSortedQuery(request.url)

                    Logger.d("sort params = $params")

                    Logger.d(url.toString())
                    // build the new url with rewritten query parameters as a string

                    val port = if (url.port > 0) url.port.toString() else ""
                    val rewrittenUrlToString = rebuildUrl(url, port, params)
                    Logger.d("new Url string = $rewrittenUrlToString")

                    // build new request with the rewritten url
                    request.newBuilder()
                        .setUrl(rewrittenUrlToString)
                        .build()
                }.onFailure { Logger.d(it) }.getOrNull()

                val realChain = chain as RealChain
                // fall back to the original request when the url could not be rewritten
                return if (newRequest != null) {
                    realChain.proceed(newRequest)
                } else {
                    realChain.proceed(realChain.request())
                }
            }
            else -> {
                val token = AppConfig.instance.getAuthSecret()
                val basicAuth = "Basic " + ByteString
                    .encodeUtf8("YOUR_CLIENT_ID:$token").base64()
                return (chain as RealChain).request().newBuilder()
                    .addHeader("Authorization", basicAuth)
                    .build().let {
                        chain.proceed(it)
                    }
            }
        }
    }
}
