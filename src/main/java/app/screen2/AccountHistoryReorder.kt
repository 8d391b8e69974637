/*
 * Singleton event passing its screen label and code 0 to ScreenCategoryEvent.
 */
package app.screen2

data object AccountHistoryReorder : ScreenCategoryEvent("Confirmation de recommander", 0)
