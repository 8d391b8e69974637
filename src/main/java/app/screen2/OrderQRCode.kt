/*
 * Singleton screen event for the order QR code, with fixed category 7.
 */
package app.screen2

data object OrderQRCode : ScreenCategoryEvent("QR code Commande", 7)
