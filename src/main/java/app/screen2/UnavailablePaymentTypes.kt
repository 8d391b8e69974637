package app.screen2

data object UnavailablePaymentTypes : ScreenCategoryEvent("Alerte mode de paiement non éligible", 7) {
    /**
     * Runs once, on first access, so defaultParameters() is read only at that moment.
     */
    init {
        // Shared parameters extended with the unavailable payment type
        this +=
            parametersProvider.defaultParameters() +
                ("unavailability_type" to "mode de paiement Paypal")
    }
}
