// Left out of the build (build/left-out.txt): the first commit's lines that the built AnalyticsTracker.kt no longer
// holds (38 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// AnalyticsTracker.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 3c118b9d,
// d9d934a5, 0d70dde7, 4c6bedcd, 60345975, 0bb0f4ad, 71e2a0ae, e7349a1b, 6713c453, afac9146 and 1 earlier.
package app.analytics
import app.events.BirthMonthChanged
import app.events.BirthYearChanged
import app.events.CatalogEvent
import app.events.ConnectionStatusChanged
import app.events.ErrorOccurred
import app.events.MenuDisplay
import app.events.OrderPart
import app.events.PersonalDataEditTapped
import app.events.PersonalDataShown
import app.events.StewardToggled
import app.events.StoreSelected
import app.events.StoreSelectionStarted
import app.events.TipToggled
import app.ui2.UserAction
import app.ui2.UserPropertyEvent
import bundles.ParamsBuilder
import app.screen2.AbstractEvent
class AnalyticsTracker :
    UserActionTracker,
    EventTracker,
    ScreenTracker,
    ConsentTracker,
    TrackingStatus {
    override fun trackUserAction(
    ) {
        val event: TrackingEvent? =
            when (userAction) {
                is StoreSelected ->
                    ShippingModeEvent(
                        userAction.serviceMode,
                        userAction.storeName,
                        userAction.storeId,
                    )
                is StoreSelectionStarted ->
                    ShippingModeEvent(
                        userAction.addressMode,
                        userAction.storeId,
                        userAction.serviceMode,
                    )
                is ErrorOccurred ->
                    ShippingModeEvent(
                        userAction.message,
                    )
                is TipToggled -> OneClickPayEvent(userAction.enabled, requireNotNull(screenEvent), 4)
                is StewardToggled -> OneClickPayEvent(userAction.enabled, requireNotNull(screenEvent), 3)
            }
        helper.sendAnalyticsAction(analytics = analytics, trackingEvent = event)
    }
    override fun trackEvent(event: UserPropertyEvent) {
        val abstractEvent: AbstractEvent? = when (event) {
        }
        analytics.setUserProperty(abstractEvent.name as String, abstractEvent.value())
    }
    override fun trackScreen(
    ) {
        if (trackingEvent != null) {
            runCatching {
                Logger.log.debug(
                )
                val builder = ParamsBuilder(16)
                builder.param("screen_name", trackingEvent.screenName)
                builder.param("screen_class", trackingEvent.screenClass)
                builder.param("screen_category", trackingEvent.category)
                for (entry in params.entries) {
                    RemoteFlagSource.addParam(builder, entry)
                }
            }.onFailure {
                Logger.log.error("ERROR send screen to analytics ga : $trackingEvent")
            }
        }
    }
    fun updateConsentMode() {
        Logger.log.debug(
        )
    }
}
