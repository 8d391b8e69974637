package tracking

import app.events.UserEvent
import app.ui2.BaseEvent
import app.ui2.TagNames
import app.ui2.StringUtils2 as UserAction

/**
 * The app's tracking front, written from its callers (view models and fragments that take an AnalyticsTracker
 * and call track(action), trackClick, trackScreen, trackEvent ...): it hands each event on to the app's trackers.
 * The trackers are the ones the app builds, its [consumers] (the name consent.ConsentHandler reads them by;
 * trackingModule gives the Firebase tracker, app.analytics.AnalyticsTracker); each gets the kinds of event it
 * implements a tracker for:
 * - a screen (app.events.UserEvent) goes to each [ScreenTracker],
 * - a user action (app.ui2.StringUtils2, the UserAction of the trackers) goes to each [UserActionTracker], with the
 *   screen it was taken on,
 * - a user-property event (app.ui2.BaseEvent: connection status, birth month ...) goes to each [EventTracker],
 * - a cart event (app.ui2.TagNames: the cart's update ...) goes to each [CartListener].
 * A tracker that says it is not enabled ([TrackingStatus.isEnabled], the Firebase tracker without the user's
 * analytics consent) is skipped, as the first commit's trackers each expose that switch to their caller.
 *
 * The callers name these calls freely: the same kind of event goes to track, trackEvent, trackClick, trackScreen or
 * trackPageOpen from one caller to another (track(ClickAndReadyOptIn), a screen; trackEvent(CartTipsClick), an action;
 * track(LoyaltyStatus), a user property). Each name takes the kinds of event its callers pass and does the work of
 * the event's kind.
 */
class AnalyticsTracker(val consumers: List<Any>) {

    /**
     * The screen last given to [trackScreen]: the screen that a user action is reported from. Inferred from the
     * callers: they track an action with no screen, right after or while their screen is tracked, and the user-action
     * trackers take the screen with each action (null before any screen).
     */
    @Volatile
    var currentScreen: UserEvent? = null
        private set

    fun trackScreen(screen: UserEvent) {
        currentScreen = screen
        for (tracker in enabled<ScreenTracker>()) {
            tracker.trackScreen(screen)
        }
    }

    /** The page event of a screen (ActivateAccountFidelityFragment's page). */
    fun trackPageOpen(screen: UserEvent) = trackScreen(screen)

    fun track(screen: UserEvent) = trackScreen(screen)

    /** A screen shown, under the name the offer screens call it by (eventTracker.applyBdd(OfferDetailsScreenShown)). */
    fun applyBdd(screen: UserEvent) = trackScreen(screen)

    /** The parameter keeps the name a caller passes it by (DalleBexViewModel: track(eventType = SatEvent)). */
    fun track(eventType: UserAction) {
        val screen = currentScreen
        for (tracker in enabled<UserActionTracker>()) {
            tracker.trackUserAction(eventType, screen)
        }
    }

    fun track(event: BaseEvent) = trackEvent(event)

    fun trackClick(action: UserAction) = track(action)

    /** A user action, under the name the trusted devices' retry sends it by (eventTracker.send(TrustedDevicesRetryEvent)). */
    fun send(action: UserAction) = track(action)

    fun trackEvent(event: BaseEvent) {
        for (tracker in enabled<EventTracker>()) {
            tracker.trackEvent(event)
        }
    }

    fun trackEvent(action: UserAction) = track(action)

    fun trackEvent(screen: UserEvent) = trackScreen(screen)

    fun trackCartUpdate(event: TagNames) {
        for (tracker in enabled<CartListener>()) {
            tracker.onCartEvent(event)
        }
    }

    fun logEvent(event: TagNames) = trackCartUpdate(event)

    /** The order purchased (CheckoutPaymentViewModel), a cart event. */
    fun trackPurchase(event: TagNames) = trackCartUpdate(event)

    /**
     * The attribution consent (consent.ConsentHandler gives it the attribution vendor's choice, or the one consent
     * status it has), handed to each tracker that the user's consent switches on and off (app.tracking.ConsentTracker:
     * the attribution tracker, which stores it and tells its SDK). The Firebase tracker takes the ads-profile consent
     * on its own (ConsentHandler calls it directly), so it is not one of these.
     */
    fun setConsent(enable: Boolean) {
        for (tracker in consumers) {
            if (tracker is app.tracking.ConsentTracker) tracker.updateConsent(enable)
        }
    }

    private inline fun <reified T> enabled(): List<T> =
        consumers.filter { it is T && (it !is TrackingStatus || it.isEnabled) }.map { it as T }
}
