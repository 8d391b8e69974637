package fr.rallelix.mcdplus.domain.payment.model

/**
 * Represents the result of a payment operation.
 *
 * @param paidAmount The amount that was successfully paid.
 * @param remainingAmountToPay The amount that remains to be paid after this payment operation.
 */
data class PaymentResult(
    val paidAmount: Double,
    val remainingAmountToPay: Double = 0.0
)
