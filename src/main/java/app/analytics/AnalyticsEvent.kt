package app.analytics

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
) {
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
