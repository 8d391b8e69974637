/*
 * Serializable UI state holding one event id; two instances are equal, and hash alike, exactly
 * when their ids match.
 */
package app.order.history

import app.events3.SerializableUiState

class OpenOrder(val eventId: String) : SerializableUiState() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OpenOrder) return false
    return eventId == other.eventId
  }

  override fun hashCode(): Int = eventId.hashCode()

  override fun toString(): String = "OpenOrder(eventId=$eventId)"
}
