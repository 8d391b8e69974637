/*
 * Loads the wallet cards for the id that client.fetch() returns, forcing a repository refresh when
 * asked. If the fetch throws, callers get an empty Success list instead of an error.
 */
package app.payment.zenvarel

import app.analytics2.RestaurantSelector
import app.di4.Result2
import app.di4.Success
import fr.rallelix.mcdplus.domain.payment.model.WalletZenvarelCard

class WalletCardFetcher(
    private val repository: CardTokenRepository,
    private val client: RestaurantSelector
) {

    /**
     * Yields null rather than throwing when the fetch fails.
     */
    suspend fun fetchCurrentCardToken() = runCatching {
        client.fetch()
    }.getOrNull()

    suspend fun fetchWalletCards(isRefresh: Boolean): Result2<List<WalletZenvarelCard>> {
        // Only the fetch is guarded; whatever getCards returns, including a failure result, is
        // passed through unchanged.
        return fetchCurrentCardToken()?.let {
            repository.getCards(
                userId = it.id,
                forceRefresh = isRefresh
            )
        } ?: Success(emptyList())
    }

}
