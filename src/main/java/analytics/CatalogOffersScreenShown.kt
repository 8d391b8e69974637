package analytics

import app.events.UserEvent

/**
 * The offers list (CatalogOffersFragment's onResume). Written from its caller; no tracker maps it yet.
 */
data object CatalogOffersScreenShown : UserEvent()
