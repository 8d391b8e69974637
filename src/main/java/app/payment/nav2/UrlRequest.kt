/*
 * Wraps a URL as a navigation argument, printing it as Request.
 */
package app.payment.nav2

data class UrlRequest(val url: String) : NavArgsBase() {
    override fun toString(): String = "Request(url=$url)"
}
