/*
 * Resolves the current auth token from the stored user. A UserToken is refreshed using its
 * refreshToken and signed in again, an AuthToken goes through FallbackTokenLoader, and anything
 * else gives null.
 */
package app.flow

class TokenResolver(
    private val api: app.customer.AuthRepository,
    private val fallbackLoader: app.flow.FallbackTokenLoader,
) {

    suspend fun resolve(): app.flow.AuthToken2? {
        return when (val currentUser = api.loadStoredUser()) {
            is UserToken -> {
                resolveByCode(currentUser.refreshToken)
            }

            is AuthToken -> {
                fallbackLoader.loadFallback()
            }

            else -> null
        }
    }

    suspend fun resolveByCode(code: String): app.flow.AuthToken2? {
        val token = api.refreshToken(code)

        api.signIn(token)

        return token
    }
}
