/*
 * Singleton event for the personal-data copy request screen, with code 0.
 */
package app.screen2

data object PersonalDataRetrieval : ScreenCategoryEvent("Obtenir copie des données personnelles", 0)
