/*
 * Singleton event for table-number scanning, passing its label and code 7.
 */
package app.screen2

data object CameraScanTableNumber : ScreenCategoryEvent("Scan numéro de table", 7)
