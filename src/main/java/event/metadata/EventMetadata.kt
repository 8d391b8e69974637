package event.metadata

/**
 * Metadata attached to an event.
 *
 * @param sessionId The session ID
 * @param timestamp The event timestamp
 * @param additionalCustomKeys A Map of additional custom keys with their values
 */
data class EventMetadata(
    val sessionId: String,
    val timestamp: Long,
    val additionalCustomKeys: Map<String, Any>
)
