/*
 * Delivers an event's content to a consumer at most once per consumer id by recording that id in
 * the event's mutable consumers list.
 */
package app.events3

import app.logging2.DelegatingLogger

class EventConsumer(val id: String) {
    init {
        DelegatingLogger.debug("$this has been created")
    }

    fun consume(event: Event2): SerializableUiState? {
        val stateDto = event.content
        val consumers = event.consumers
        // The first call by id "a" returns the content and stores "a"; a second call, even from
        // another consumer with id "a", gets null.
        if (!consumers.contains(id)) {
            consumers.add(id)
            DelegatingLogger.debug("$this received $stateDto")
            return stateDto
        }
        DelegatingLogger.debug("$this skipped - already received $stateDto")
        return null
    }

    override fun toString(): String {
        return "EventConsumer(id=$id)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is EventConsumer) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
