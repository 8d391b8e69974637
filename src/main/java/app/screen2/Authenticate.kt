package app.screen2

/**
 * Shares 4 with Welcome.
 */
data object Authenticate : ScreenCategoryEvent(screenLabel = "Authentification", 4)
