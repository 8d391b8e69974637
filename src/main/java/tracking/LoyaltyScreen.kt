package tracking

import app.events.CatalogEvent

/**
 * The loyalty screen's screen view (LoyaltyFragment.onResume). Written: the name exists nowhere else. The
 * tracking mapping (app.ui2.toTrackingEvent) has no branch for it, so the tracker sends nothing for it.
 */
data object LoyaltyScreen : CatalogEvent()
