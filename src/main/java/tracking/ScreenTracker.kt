package tracking

import app.events.UserEvent

/**
 * Receives each screen that the user opens.
 */
interface ScreenTracker {
    fun trackScreen(screen: UserEvent)
}
