// Left out of the build (build/left-out.txt): the first commit's lines that the built SessionClearLambda.kt no
// longer holds (13 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of SessionClearLambda.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: df42d132,
// 29485d55, f6d8c6e6, a834b3c3, 960aaef6, 60345975, b5a85142.
package app.analytics2
import app.braze3.BrazeUserAttributeUpdater
import app.logging.AppLog
import app.payment.AdvertisingIdStore
import com.google.android.gms.internal.measurement.z0_2
class SessionClearLambda(
) {
    operator fun invoke() {
        val preOrderHolder = c.accountStore.preOrderHolder as PreOrderHolder
        preOrderHolder.preferences.update(AppPreferencesStore.ORDER_CLEARED)
        for (userIdTracker in c.userIds) {
            AppLog.info("User id cleared")
            val measurement = FirebaseAnalyticsHolder.getAnalytics().a
            measurement.c(z0_2(measurement, null))
        }
        c.orderHistoryCache.clear()
        c.favouritesCache.clear()
        profile.preferences.update(AppPreferencesStore.PROFILE_CLEARED)
        for (entry in (c.restaurantTags.summary as DeliveryFacilityChecker).items) {
            val updater = entry as BrazeUserAttributeUpdater
        }
    }
}
