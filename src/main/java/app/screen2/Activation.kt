/*
 * Singleton event giving ScreenCategoryEvent the loyalty signup label with code 5.
 */
package app.screen2

data object Activation : ScreenCategoryEvent("Inscription Programme Fidélité", 5)
