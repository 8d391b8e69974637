package app.events3

/** Adapter: the screens' one-shot events (catalog.CatalogItem) under the name the payment choice's view model imports. */
typealias CatalogItem = catalog.CatalogItem

/** No navigation: what the payment choice sends when a guest's next order step can not be read (written from its caller). */
object EmptyEvent : catalog.CatalogItem
