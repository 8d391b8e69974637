/*
 * Singleton event for the location explanation screen, created with code 7.
 */
package app.screen2

data object ClickAndReadyOptIn : ScreenCategoryEvent("Explications Besoin Localisation", 7)
