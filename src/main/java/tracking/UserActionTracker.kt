package tracking

import app.analytics4.CatalogEvent
import app.ui2.StringUtils2

/**
 * Receives the user's actions, each with the screen it happened on (null when there is none).
 */
interface UserActionTracker {
    fun trackUserAction(userAction: StringUtils2, screen: CatalogEvent?)
}
