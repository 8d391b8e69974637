/*
 * Adds, updates and removes the current user's stored cards through the payment store, clearing
 * the store's cache before every write. Adding takes the user id from the user repository, while
 * updating and removing use the refreshable source's cached value. Removing a wallet card also
 * forgets the remembered last payment method when it points at that card. Store results are
 * returned as a Failure when they are one, otherwise as null.
 */
package app.payment.checkout

import app.analytics2.RefreshableSource
import app.analytics2.UserRepository
import app.di4.Failure
import app.di4.GenericFailure
import app.di4.Result2
import app.payment.repository.PaymentMethodRepository
import app.register.LazyServices
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.payment.model.Ancv
import fr.rallelix.mcdplus.domain.payment.model.Card
import fr.rallelix.mcdplus.domain.payment.model.ZenvarelCard
import fr.rallelix.mcdplus.domain.payment.model.DorneVex
import fr.rallelix.mcdplus.domain.payment.model.DorneVexAccount
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import fr.rallelix.mcdplus.domain.payment.model.PaymentResult
import fr.rallelix.mcdplus.domain.payment.model.Paypal
import fr.rallelix.mcdplus.domain.payment.model.WalletCard
import kotlinx.coroutines.withContext
import dornevex.DorneVexConfig
import zaltatro.PaymentStore
import user.UserDetailsDto

/**
 * Runs payments and wallet card operations for the current user.
 */
class PaymentProcessor(
    private val paymentServices: PaymentRepository,
    private val paymentStore: PaymentStore,
    private val retryHelper: RefreshableSource,
    private val lastPaymentRepository: PaymentMethodRepository,
    private val userRepository: UserRepository,
    private val dorneVexConfig: DorneVexConfig,
    private val dispatchers: LazyServices,
) {

    private suspend fun fetchUserId(): String? {
        val user = userRepository.fetchUser()
        return user?.id
    }

    suspend fun savePaymentMethod(cardRef: String, alias: String): Failure? {
        // The id comes from the cached value rather than the user repository, so no null check
        // applies here.
        val userId = retryHelper.fetchCached().id
        paymentStore.clearCache()
        // The safe cast turns any result that is not a Failure into null, so null means no failure
        // was reported.
        return paymentStore.updateCard(userId, alias, cardRef) as? Failure
    }

    suspend fun payWithCard(card: Card): Failure? {
        // A missing user ends here with a GenericFailure, before the cache is cleared or any card
        // is added.
        val userId = fetchUserId() ?: return GenericFailure(IllegalStateException("user not found"))
        paymentStore.clearCache()
        return paymentStore.addCard(userId, card) as? Failure
    }

    /**
     * Removes [card] from the user's wallet.
     */
    suspend fun payWithWalletCard(card: WalletCard) {
        val userId = retryHelper.fetchCached().id
        removeDefaultValueIfWalletCardId(card, userId)
        paymentStore.clearCache()
        return paymentStore.removeCard(userId, card.id)
    }

    /**
     * remove PaymentMethod from cache if user remove the wallet card.
     */
    private suspend fun removeDefaultValueIfWalletCardId(card: WalletCard, userId: String) {
        val paymentMethod = lastPaymentRepository.getLastPaymentMethod()

        // Both the id and the user must match, so a remembered method with the same id "c1" but
        // another userRef is left in place.
        if (paymentMethod != null && card.id == paymentMethod.id && userId == paymentMethod.userRef) {
            lastPaymentRepository.removeLastPaymentMethod(paymentMethod.userRef)
        }
    }
}
