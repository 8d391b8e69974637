package app.events

/**
 * A custom event as sent to Braze: its name and its properties. The properties are kept as a list of
 * key-value pairs, in the order given; BrazeEventSender writes them into one JSON object.
 */
abstract class AnalyticsEvent @JvmOverloads constructor(
    @JvmField val name: String,
    properties: Map<String, Any?> = emptyMap(),
) {
    @JvmField
    val params: List<Pair<String, Any?>> = properties.toList()
}
