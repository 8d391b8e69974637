/*
 * First, non-suspending stage of the session wipe. It clears the pending pre-order, the
 * advertising id, the session tokens and the Firebase user id. It also empties the payment,
 * restaurant, favourites and loyalty caches and the pending delivery locality. Last, it sends a
 * reset callback to each Braze user.
 */
package app.analytics2

import app.braze3.AuthRepository
import app.brazeuser.BrazeUserCallback
import app.delivery.check.DeliveryFacilityChecker
import analytics2.FirebaseAnalyticsHolder
import app.locality.UserProfile
import logging.Logger as AppLog
import app.advertising.AdvertisingIdStore
import app.storage2.AppPreferencesStore
import app.preorder.PreOrderHolder
import com.braze.Braze

class SessionClearLambda(
    private val cleaner: SessionCleaner
) {

    operator fun invoke() {
        val c = cleaner
        // The persisted preference key and the in-memory value are both cleared.
        val preOrderHolder = c.accountStore.delegate as PreOrderHolder
        preOrderHolder.preferences.remove(AppPreferencesStore.PRE_ORDER)
        preOrderHolder.current = null

        (c.consentStore.advertisingIdStore as AdvertisingIdStore).advertisingId = null
        c.sessionTokens.clear()

        // setUserId(null) runs once per entry, so an empty userIds list leaves the Firebase user
        // id unchanged.
        for (userIdTracker in c.userIds) {
            AppLog.i("User id cleared")
            // Resets the Firebase Analytics user id
            FirebaseAnalyticsHolder.getAnalytics().setUserId(null)
        }

        c.paymentCache.clear()
        c.orderHistoryCache.clearRestaurant()
        c.favouritesCache.reset()
        c.loyaltyCache.clear()

        val profile = c.userPrefs.profile as UserProfile
        profile.current = null
        profile.preferences.remove(AppPreferencesStore.PENDING_DELIVERY_LOCALITY)

        // Sends BrazeUserCallback(3) to the current user of every context in the summary, with no
        // consent check.
        for (entry in (c.restaurantTags.summary as DeliveryFacilityChecker).items) {
            val updater = entry as AuthRepository
            Braze.getInstance(updater.context).getCurrentUser(BrazeUserCallback(3))
        }
    }
}
