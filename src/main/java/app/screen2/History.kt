/*
 * Singleton screen event for loyalty history, with fixed label and category 5.
 */
package app.screen2

data object History : ScreenCategoryEvent("Historique Fidélité", 5)
