package app.analytics2

import app.caches.LoyaltyCache
import app.cart.LogoutCleaner
import app.consent.ConsentStore
import app.delivery.CguBinding
import app.delivery.eligibility.RestaurantCleaner
import app.delivery.eligibility.RestaurantResetter
import app.flow.TokenClearer
import app.loyalty.SyncCoordinator
import app.model.ItemSummary
import app.order.preorder.OrderRef
import app.register.LazyServices
import zaltatro.WalletCardStore
import app.session.Logger2
import tracking.PaymentCache
import kotlinx.coroutines.withContext

/**
 * Gathers every store a logout clears; both session lambdas take their dependencies from this
 * instance.
 */
class SessionCleaner(
    val dispatchers: LazyServices,
    val cardCache: TokenClearer,
    val deviceRegistrar: LogoutCleaner,
    val loyaltyCache: LoyaltyCache,
    val orderHistoryCache: RestaurantCleaner,
    val favouritesCache: RestaurantResetter,
    val userPrefs: CguBinding,
    val restaurantTags: ItemSummary,
    val notificationCache: SyncCoordinator,
    val userInfoStore: UserInfoStore,
    val walletCardStore: WalletCardStore,
    val accountStore: OrderRef,
    val paymentCache: PaymentCache,
    val consentStore: ConsentStore,
    val sessionTokens: Logger2,
    val userIds: List<Any>
) {

    suspend fun clearAllCaches() {
        // SessionClearLambda's kinds run first, in order; if one throws, the rest (and
        // ClearSessionLambda's) are skipped. All run on the getServiceB dispatcher.
        withContext(dispatchers.getServiceB()) {
            for (kind in 0..9) SessionClearLambda(this@SessionCleaner, null, kind).clear()
            for (kind in 0..4) ClearSessionLambda(this@SessionCleaner, null, kind).clear()
        }
    }
}
