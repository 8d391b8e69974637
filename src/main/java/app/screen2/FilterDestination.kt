package app.screen2

/**
 * An attribution event as AdjustTracker sends it: the event token [eventName], the callback and
 * partner parameters added with it, and an optional [revenue] (sent in EUR). The app.analytics3
 * events extend it, one class or object per event.
 */
abstract class FilterDestination(
    val eventName: String,
    val callbackParameters: Map<String, String> = emptyMap(),
    val partnerParameters: Map<String, String> = emptyMap(),
    val revenue: Double? = null,
)
