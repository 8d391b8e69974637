package app.events

/**
 * The category sent as the "event_category" parameter of an event; [value] is the constant's name in lower case.
 */
enum class EventCategory {
    PERSONAL_DATA;

    val value: String get() = name.lowercase()
}
