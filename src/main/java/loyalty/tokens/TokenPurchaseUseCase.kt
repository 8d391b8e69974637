/*
 * Buys a loyalty token pack for the current user: fetchOffer resolves the user, and purchase sends
 * the pack and user ids to the repository.
 */
package loyalty.tokens

import app.analytics2.RestaurantSelector
import app.di4.GenericFailure
import app.di4.Result2
import user.AuthenticatedUser

class TokenPurchaseUseCase(
    private val api: RestaurantSelector,
    private val store: LoyaltyTokenRepository
) {
    suspend fun fetchOffer(): AuthenticatedUser? {
        // runCatching turns any exception thrown by fetch into null.
        return api.runCatching { fetch() }.getOrNull()
    }

    suspend fun purchase(pack: LoyaltyTokenPack): Result2<*> {
        return fetchOffer()?.let { user ->
            store.purchaseToken(
                packId = pack.id,
                userId = user.id
            )
        } ?: GenericFailure(IllegalStateException())
    }
}
