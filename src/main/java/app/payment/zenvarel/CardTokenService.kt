/*
 * Removes the card matching a token under the id that client.fetch() returns, turning any thrown
 * error into a GenericFailure.
 */
package app.payment.zenvarel

import app.analytics2.RestaurantSelector
import app.di4.GenericFailure

class CardTokenService(
    private val repository: CardTokenRepository,
    private val client: RestaurantSelector
) {

    suspend fun requestCardToken(token: String) = runCatching {
        repository.removeCard(
            client.fetch().id,
            token
        )
    }.getOrElse {
        // The caught exception is dropped; callers only see an empty IllegalStateException.
        GenericFailure(IllegalStateException())
    }
}
