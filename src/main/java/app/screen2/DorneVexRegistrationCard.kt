package app.screen2

/**
 * Uses 8, like AncvPaymentScreen and RegistrableMealVouchers.
 */
data object DorneVexRegistrationCard : ScreenCategoryEvent(screenLabel = "Ticket Restaurant Paiement", 8)
