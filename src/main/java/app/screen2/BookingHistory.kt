package app.screen2

/**
 * Singleton; identical every time it is sent.
 */
data object BookingHistory : ScreenCategoryEvent(screenLabel = "Mes Réservations", 0)
