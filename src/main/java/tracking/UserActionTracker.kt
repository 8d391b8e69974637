package tracking

import app.events.UserEvent
import app.ui2.StringUtils2

/**
 * Receives the user's actions, each with the screen (a UserEvent, as the other trackers take it) it happened on,
 * null when there is none.
 */
interface UserActionTracker {
    fun trackUserAction(userAction: StringUtils2, screen: UserEvent?)
}
