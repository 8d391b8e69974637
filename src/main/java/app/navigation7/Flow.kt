package app.navigation7

/**
 * What follows the delivery terms' acceptance (DisplayDeliveryCgu's onConfirmation): DeliveryEligibilityLoader gives
 * it as a lambda.
 */
fun interface Flow {
    fun invoke()
}
