/*
 * Finds a wallet card by token. The customer id comes from client.fetch(), then that customer's
 * card list, fetched without forcing a refresh, is searched for an exact token match.
 */
package app.payment.zenvarel

import app.analytics2.RestaurantSelector
import fr.rallelix.mcdplus.domain.payment.model.WalletZenvarelCard

class WalletCardLookup(
    private val repository: CardTokenRepository,
    private val client: RestaurantSelector
) {

    suspend fun findWalletCardByToken(
        token: String,
        customerId: String
    ): WalletZenvarelCard? {
        // Gives null when the card list result has no value or no card's token equals the given
        // one; the first match wins.
        return repository.getCards(
            customerId,
            false
        ).getOrNull()?.find { it.token == token }
    }

    suspend fun fetchToken() = runCatching {
        client.fetch().id
    }.getOrNull()

    suspend fun findWalletCard(token: String): WalletZenvarelCard? {
        // A failed id fetch yields null, the same as a card that is not found.
        return fetchToken()?.let {
            findWalletCardByToken(token, it)
        }
    }

}
