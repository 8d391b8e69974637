package events

import app.events.UserEvent

/**
 * The catalog's offers screen (CatalogOffersFragment). No tracker maps it yet.
 */
data object OffersScreenEvent : UserEvent()
