/*
 * Singleton meal voucher selection event, built with its label and code 8.
 */
package app.screen2

data object RegistrableMealVouchers : ScreenCategoryEvent("Ticket Restaurant Selection", 8)
