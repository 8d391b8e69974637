/*
 * Singleton screen event for choosing the order pickup method, category 7.
 */
package app.screen2

data object OrderWithdrawalMethod : ScreenCategoryEvent("Choix du mode de retrait", 7)
