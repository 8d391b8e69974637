/*
 * Singleton event for the bookings screen, passing its label and code 0.
 */
package app.screen2

data object BookingHistory : ScreenCategoryEvent("Mes Réservations", 0)
