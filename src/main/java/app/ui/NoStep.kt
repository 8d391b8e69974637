package app.ui

/** The payment choice's event for a choice that opens no order step: the screen goes back to the recap (written from its caller). */
object NoStep : catalog.CatalogItem
