package weburl

/**
 * Written from its one call (app.compose.screens.SuspendBlockRunner kind 2, the web view model's start): the
 * address a web page opens at, its base URL with the parameter that the user data holds for web pages. Inferred:
 * the parameter is a query string ("name=value"), added after "?" or "&"; with none, the base URL is unchanged.
 */
object UrlFormatter {

    fun format(baseUrl: String, parameter: String?): String {
        if (parameter.isNullOrEmpty()) return baseUrl
        val separator = if (baseUrl.contains('?')) "&" else "?"
        return baseUrl + separator + parameter
    }
}
