/*
 * Singleton screen event for loyalty programme deletion, with fixed label and category 5.
 */
package app.screen2

data object ProgramDeletion : ScreenCategoryEvent("Suppression programme de fidélité", 5)
