/*
 * Singleton order confirmation event built from ServiceEventHandler's category and action
 * arguments.
 */
package app.screen2

data object OrderRecap : ServiceEventHandler(category = "Confirmation de Commande", action = "Confirmation Commande")
