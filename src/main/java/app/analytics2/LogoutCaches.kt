package app.analytics2

import app.caches.LoyaltyCache
import app.loyalty.Marker
import app.loyalty3.LoyaltyRepositoryImpl
import app.session.Logger2
import cache.TokenCache
import app.di4.Result2
import fr.rallelix.mcdplus.domain.payment.model.Card
import fr.rallelix.mcdplus.domain.payment.model.WalletCard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tracking.PaymentCache
import zaltatro.PaymentStore

/**
 * The caches that the logout clear (SessionCleaner) empties, as Koin hands them to it. Their first-commit
 * definitions (app.di4's module: AnimationBookingDetailsLayout kinds 10 and 24, app.di.DefinitionFactory2 kind 29)
 * build classes that exist nowhere, so they are written here from what the clear calls.
 */

/**
 * The loyalty data kept for the signed-in user: the loyalty repository's memberships store and the restaurant list
 * it shares. Its clear is a suspend call, run on [scope] (clear() itself is not one).
 */
class LoyaltyRepositoryCache(
    private val repository: Marker,
    private val scope: CoroutineScope,
) : LoyaltyCache {
    override fun clear() {
        scope.launch { (repository as LoyaltyRepositoryImpl).refreshCache() }
    }
}

/**
 * The session's tokens in memory, the cached auth token and the payment data kept for the user: nothing in the
 * build keeps them in memory (the stored session is cleared through AuthRepository by TokenClearer, the wallet
 * cards through WalletCardStore), so there is nothing more to clear.
 */
object NoMemoryCache : Logger2, TokenCache, PaymentCache {
    override fun clear() = Unit
}

