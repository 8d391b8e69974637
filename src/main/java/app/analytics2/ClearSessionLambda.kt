/*
 * Second stage of the session wipe: clears customer and wallet-card caches, the cart and the card
 * token, then syncs notifications.
 */
package app.analytics2

import app.customer.CustomerRepository
import logging.Logger as AppLog

class ClearSessionLambda(
    private val cleaner: SessionCleaner
) {

    /**
     * Runs after SessionClearLambda on SessionCleaner's dispatcher.
     */
    suspend operator fun invoke() {
        val c = cleaner
        AppLog.d("clear user info")
        (c.userInfoStore.customerService as CustomerRepository).clearCaches()

        AppLog.d("clear wallet cards cache")
        c.walletCardStore.walletCardRepository.clearCache()

        c.deviceRegistrar.clearCart()
        c.cardCache.clearToken()
        c.notificationCache.sync()
    }
}
