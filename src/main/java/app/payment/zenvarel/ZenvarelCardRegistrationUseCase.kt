/*
 * Registers a card in up to three steps: it fetches the authenticated user to get a session id,
 * sends the registration to the remote source, and, when linking to a wallet, validates the
 * returned card. Each step yields a Result2, and the first Failure is returned unchanged, so later
 * steps never run after it.
 */
package app.payment.zenvarel

import app.di4.Failure
import app.di4.GenericFailure
import app.di4.Result2
import app.di4.Success
import app.analytics2.RestaurantSelector
import app.delivery.eligibility.RestaurantProvider
import fr.rallelix.mcdplus.domain.payment.dornevex.zenvarel.model.ZenvarelCardRegistrationRequest
import fr.rallelix.mcdplus.domain.payment.model.WalletZenvarelCard
import user.AuthenticatedUser

class ZenvarelCardRegistrationUseCase(
    private val remoteSource: CardTokenRepository,
    private val walletRepository: ZenvarelCardValidator,
    private val sessionProvider: RestaurantSelector,
    private val restaurantProvider: RestaurantProvider,
) {
    suspend fun requestSession(): Result2<AuthenticatedUser> =
        runCatching { Success(sessionProvider.fetch()) }
            .getOrElse { GenericFailure(it) }

    suspend fun registerCard(
        request: ZenvarelCardRegistrationRequest,
        isWalletLinking: Boolean,
    ): Result2<WalletZenvarelCard> {
        val registration = when (val session = requestSession()) {
            is Failure -> session
            is Success -> {
                val sessionId = session.value.id
                // A restaurant is only attached when the card is linked to the wallet.
                val restaurantId = if (isWalletLinking) {
                    // A missing restaurant gives a null id, and the registration is still sent.
                    restaurantProvider.getRestaurant()?.id
                } else {
                    null
                }
                remoteSource.registerCard(sessionId, request, restaurantId)
            }
        }
        return when (registration) {
            is Failure -> registration
            is Success -> {
                val wallet = registration.value
                val validation = if (isWalletLinking) {
                    walletRepository.validateCard(wallet)
                } else {
                    // Without wallet linking, validation is skipped and treated as success, so the
                    // registered card is returned directly.
                    Success(Unit)
                }
                when (validation) {
                    is Failure -> validation
                    is Success -> Success(wallet)
                }
            }
        }
    }
}
