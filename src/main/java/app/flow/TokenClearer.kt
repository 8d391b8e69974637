package app.flow

import cache.TokenCache
import logging.Logger

class TokenClearer(
    private val api: app.customer.AuthRepository,
    private val tokenCache: TokenCache,
) {

    suspend fun clearToken() {
        Logger.d("clear token")

        (api as app.customer.AuthRepository).clearUserSession()
        // Runs after clearUserSession, so the cache is left intact if that call throws.
        tokenCache.clear()
    }
}
