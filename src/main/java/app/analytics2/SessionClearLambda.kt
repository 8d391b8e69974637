package app.analytics2

import app.braze3.BrazeUserAttributeUpdater
import app.brazeuser.BrazeUserCallback
import app.delivery.check.DeliveryFacilityChecker
import analytics2.FirebaseAnalyticsHolder
import app.locality.UserProfile
import app.logging.Logger as AppLog
import app.payment.AdvertisingIdStore
import app.storage2.AppPreferencesStore
import app.preorder.PreOrderHolder
import com.braze.Braze
import com.google.android.gms.internal.measurement.z0_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * One of the ten non-suspending clears of a logout, chosen by [kind] (0-9, in the order
 * SessionCleaner.clearAllCaches runs them). Logout launches each kind as its own coroutine
 * (SuspendAction kind 1), so this is the coroutine body taking the scope; the continuation
 * argument of its constructor is always null.
 */
class SessionClearLambda(
    private val cleaner: SessionCleaner,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
    private val kind: Int
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /** The clear never suspends, so it completes here and returns its result. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        clear()
        return Unit
    }

    fun clear() {
        val c = cleaner
        when (kind) {
            0 -> {
                // Throws ClassCastException if the holder is not a PreOrderHolder, before anything is
                // cleared.
                val preOrderHolder = c.accountStore.preOrderHolder as PreOrderHolder
                preOrderHolder.preferences.update(AppPreferencesStore.ORDER_CLEARED)
                preOrderHolder.current = null
            }

            1 -> (c.consentStore.advertisingIdStore as AdvertisingIdStore).advertisingId = null
            2 -> c.sessionTokens.clear()

            3 -> {
                // Resets once per entry in userIds; an empty list leaves the analytics user id set.
                for (userIdTracker in c.userIds) {
                    AppLog.info("User id cleared")
                    // Resets the Firebase Analytics user id
                    val measurement = FirebaseAnalyticsHolder.getAnalytics().a
                    measurement.c(z0_2(measurement, null))
                }
            }

            4 -> c.paymentCache.clear()
            5 -> c.orderHistoryCache.clear()
            6 -> c.favouritesCache.clear()
            7 -> c.loyaltyCache.clear()

            8 -> {
                val profile = c.userPrefs.profile as UserProfile
                profile.current = null
                profile.preferences.update(AppPreferencesStore.PROFILE_CLEARED)
            }

            else -> {
                // Unlike the sync classes, this reaches every updater without checking consent.
                for (entry in (c.restaurantTags.summary as DeliveryFacilityChecker).items) {
                    val updater = entry as BrazeUserAttributeUpdater
                    Braze.getInstance(updater.context).getCurrentUser(BrazeUserCallback(3))
                }
            }
        }
    }
}
