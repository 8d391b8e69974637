package fr.rallelix.mcdplus.backend

import android.net.Uri
import android.webkit.WebResourceRequest
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * What a browser does with a sign-in page's form: posts [fields] to [url] (form-encoded), not following the answer's
 * redirect, so that the test reads it (a 302's Location: the app's redirect URI with a code).
 */
fun postForm(url: String, fields: Map<String, String>): HttpURLConnection {
    val form = fields.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }
    val connection = URL(url).openConnection() as HttpURLConnection
    connection.instanceFollowRedirects = false
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
    connection.outputStream.use { it.write(form.toByteArray()) }
    return connection
}

/** The browser's request of [url] that a sign-in page redirected to, as a web view's client is asked about it. */
fun redirectRequest(url: String): WebResourceRequest = object : WebResourceRequest {
    override fun getUrl() = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = true
    override fun hasGesture() = false
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}
