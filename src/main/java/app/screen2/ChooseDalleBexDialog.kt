/*
 * Singleton event for choosing the order mode, built with its label and code 7.
 */
package app.screen2

data object ChooseDalleBexDialog : ScreenCategoryEvent("Choix du mode de commande", 7)
