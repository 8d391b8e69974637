package fr.rallelix.mcdplus.domain.payment.model

/**
 * Availability status of a [PaymentOption].
 */
sealed class PaymentOptionStatus(
    val isAvailable: Boolean,
) {
    /** This payment option can be used. */
    data object Available : PaymentOptionStatus(isAvailable = true)

    /** This payment option cannot be used, for the given [reason]. */
    data class Unavailable(val reason: PaymentMethodUnavailabilityReason = PaymentMethodUnavailabilityReason.Unknown) : PaymentOptionStatus(isAvailable = false)
}
