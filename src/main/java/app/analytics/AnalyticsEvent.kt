package app.analytics

import app.json2.NamedValue
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

/**
 * The common base of what the app tracks in analytics: a screen (its tracking name, the class that shows it, the part
 * of the app it belongs to) or an event logged from a screen (its event name; the second argument is then
 * "screen_name"). [params] are the extra key/values sent with it; subclasses set or add them after the base
 * constructor. Subclasses may report another screen name or category than the ones given here.
 */
abstract class AnalyticsEvent @JvmOverloads constructor(
    eventName: String,
    analyticsScreenName: String?,
    analyticsEventName: String? = null,
    parameters: Map<String, Any?> = emptyMap(),
) : KoinComponent {
    /**
     * The name sent to analytics: the event's name, or for a screen its tracking name. Subclasses that report the
     * screen an event was fired from override [screenName], not this.
     */
    open val name: String = eventName

    /**
     * The screen an event is reported from. By default the event's [screenName]; GiftConsentScreen reports its
     * parent screen's name here.
     */
    open val route: String?
        get() = screenName

    /**
     * The order's shipping mode as a parameter pair ("shipping_mode" and the current eat type): the NamedValue that
     * Koin defines under the name "FIREBASE" (PlainDestination, StartupActions). Taken lazily, on first read, like
     * the events that append it (add_to_cart, the catalog screen, personal_info_continue).
     */
    val namedValue: NamedValue by inject(named("FIREBASE"))

    open val screenName: String? = eventName
    open val fragmentName: String? = analyticsScreenName
    open val partName: String? = analyticsEventName

    /** The part of the app, sent as the screen category. */
    open val category: String?
        get() = partName

    var params: Map<String, Any?> = parameters

    /** Replaces the parameters. */
    fun setParameters(parameters: Map<String, Any?>) {
        params = parameters
    }

    /** Adds to the parameters; a key given again takes the new value. */
    fun addParameters(parameters: Map<String, Any?>) {
        params = params + parameters
    }

    /** The screen name this event reports, as subclasses may override it. */
    fun resolveScreenName(): String? = screenName
}
