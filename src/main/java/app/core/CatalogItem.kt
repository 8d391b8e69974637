package app.core

/** The screens' one-off event type under the name the loyalty catalogue imports: see catalog.CatalogItem. */
typealias CatalogItem = catalog.CatalogItem
