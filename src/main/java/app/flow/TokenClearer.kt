package app.flow

import cache.TokenCache
import logging.Logger

class TokenClearer(
    // The stored session: the first commit's app.analytics2.FeatureFlags, which the clear casts to AuthRepository
    // (a featureflags.FeatureFlags never is one).
    private val api: app.customer.AuthRepository,
    private val tokenCache: TokenCache,
) {

    suspend fun clearToken() {
        Logger.d("clear token")

        api.clearUserSession()
        // Runs after clearUserSession, so the cache is left intact if that call throws.
        tokenCache.clear()
    }
}
