/*
 * Wraps one UI state in an event with a random UUID id; equality and hashing use only the id and
 * content, never the consumers list.
 */
package app.events3

import java.util.ArrayList
import java.util.UUID

class Event2(val content: SerializableUiState) {
    val id = UUID.randomUUID().toString()
    /**
     * Ids of consumers that already took this event; EventConsumer.consume appends to it.
     */
    val consumers = ArrayList<String>()

    override fun toString(): String {
        return "Event(id=$id, content=$content)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is Event2) return false
        if (id != other.id) return false
        if (content != other.content) return false
        return true
    }

    override fun hashCode(): Int {
        return id.hashCode() * 31 + content.hashCode()
    }
}
