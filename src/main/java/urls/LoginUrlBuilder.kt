package urls

import android.net.Uri
import app.config.AppConfig

/**
 * Builds the URL that the login screen opens (ApiTaskLambda kind 27, the login view model's start).
 */
object LoginUrlBuilder {

    /**
     * Inferred (the builder exists nowhere else): an OAuth authorization-code request with PKCE on the given
     * base URL, for the app's client and redirect URI (the login web view catches exampleapp://oauth/login), the
     * challenge being the S256 hash that the view model's TokenHasher makes; the path is the OAuth one that the
     * app's other sign-in (DorneVexViewModel) uses.
     */
    fun build(baseUrl: String, codeChallenge: String): String =
        Uri.parse(baseUrl).buildUpon()
            .appendEncodedPath("oauth/authorize")
            .appendQueryParameter("client_id", AppConfig.clientId)
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("redirect_uri", AppConfig.redirectUri)
            .appendQueryParameter("code_challenge", codeChallenge)
            .appendQueryParameter("code_challenge_method", "S256")
            .build()
            .toString()
}
