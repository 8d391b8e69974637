package app.events

/**
 * A catalog screen (national catalog ...).
 */
abstract class CatalogEvent : UserEvent()
