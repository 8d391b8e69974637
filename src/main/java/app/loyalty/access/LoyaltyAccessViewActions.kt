package app.loyalty.access

/** Click callbacks of the loyalty access view. */
data class LoyaltyAccessViewActions(
    val useYourPointsClicked: () -> Unit,
    val activateMyProgram: () -> Unit,
    val barcodeClicked: (String) -> Unit,
)
