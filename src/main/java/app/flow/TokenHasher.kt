/*
 * Derives the PKCE code challenge from the repository's pending code verifier. It prefers the
 * in-memory value and falls back to getCodeVerifier when that value is null.
 */
package app.flow

import android.util.Base64
import logging.Logger
import java.security.MessageDigest

class TokenHasher(
    private val api: app.customer.AuthRepository,
) {

    // PKCE code challenge: URL-safe Base64 of the SHA-256 digest of the code verifier.
    suspend fun hashToken(): String {
        var codeVerify = api.pkceManager.pendingVerifier.get()

        if (codeVerify == null) {
            Logger.w("Memory code verifier is null, fallback on shared pref")
            codeVerify = api.pkceManager.getCodeVerifier()
        }

        return MessageDigest.getInstance("SHA-256").apply {
            // Kotlin's toByteArray encodes the verifier as UTF-8 before it is hashed.
            update(codeVerify.toByteArray())
        }.let { digest ->
            Base64.encodeToString(digest.digest(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        }
    }
}
