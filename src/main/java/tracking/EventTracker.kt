package tracking

import app.ui2.BaseEvent

/**
 * Receives the events that change a user property (connection status, birth year, birth month ...).
 */
interface EventTracker {
    fun trackEvent(event: BaseEvent)
}
