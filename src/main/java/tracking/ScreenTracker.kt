package tracking

import app.analytics4.CatalogEvent

/**
 * Receives each screen that the user opens.
 */
interface ScreenTracker {
    fun trackScreen(screen: CatalogEvent)
}
