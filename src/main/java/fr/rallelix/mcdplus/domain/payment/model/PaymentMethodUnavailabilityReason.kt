/*
 * Lists reasons a payment method can't be used, as a sealed set for exhaustive when.
 */
package fr.rallelix.mcdplus.domain.payment.model

sealed class PaymentMethodUnavailabilityReason {
    data object DeliveryNotSupported : PaymentMethodUnavailabilityReason()
    /**
     * Only these two carry an amount: the balance, or the minimum.
     */
    data class InsufficientBalance(val balance: Double) : PaymentMethodUnavailabilityReason()
    data class InsufficientAmount(val minAmount: Double) : PaymentMethodUnavailabilityReason()
    data object IneligibleRestaurant : PaymentMethodUnavailabilityReason()
    data object NoEligibleProducts : PaymentMethodUnavailabilityReason()
    data object Unknown : PaymentMethodUnavailabilityReason()
}
