package app.screen2

/**
 * Loyalty catalogue event; Activation uses its own second argument, 5.
 */
data object CatalogFidelity : ScreenCategoryEvent(screenLabel = "Avantages Fidélité", 7)
