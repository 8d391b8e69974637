package rootcatalog

import catalog.CatalogItem

/**
 * The first action of the root catalog (CatalogViewModel.syncDeliveryLocality sends it once the stored delivery
 * locality is restored). Written (it exists nowhere) from that caller; inferred: on it the screen loads the
 * catalog (the catalog screen's actions collector).
 */
object InitialState : CatalogItem

/** The effect sent once the pending catalog announcement is dismissed (CatalogViewModel.dismissAnnouncement). */
object AnnouncementDismissed : CatalogItem
