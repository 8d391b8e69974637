/*
 * Signs the stored user back in and returns it, or returns null when no user is stored.
 */
package app.flow

class FallbackTokenLoader(
    private val api: app.customer.AuthRepository,
) {

    suspend fun loadFallback(): app.flow.AuthToken2? {
        val token = api.loadStoredUser() ?: return null

        api.signIn(token)

        return token
    }
}
