/*
 * Decides whether PayPal can be offered for delivery orders by combining the DalleBex value, a
 * stored on/off flag and the eligible payment options; the options are fetched only when both of
 * the first two checks pass.
 */
package app.payment.check

import app.payment.options.PaymentOptionsResolver
import app.di4.Failure
import app.di4.Success
import dallebex.DalleBexProvider
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import kotlinx.coroutines.flow.first

/**
 * Checks whether PayPal can be offered for delivery orders.
 */
class PaypalAvailabilityChecker(
    private val dalleBexProvider: DalleBexProvider,
    private val dataStoreHolder: DataStoreHolder,
    private val paymentRepository: PaymentOptionsResolver,
) {
    suspend fun isPaypalAvailableForDelivery(): PaypalAvailabilityResult {
        // The && short-circuits, so the flag flow is read only for DELIVERY, and first() suspends
        // until it emits one value.
        val paymentByPaypalOn = isDalleBexDelivery() && dataStoreHolder.paymentPaypalOn.first()
        return if (paymentByPaypalOn) {
            val hasPaymentOption = hasPaypalPaymentOption()
            PaypalAvailabilityResult.AvailableResult(hasPaymentOption)
        } else {
            PaypalAvailabilityResult.NotAvailableResult
        }
    }

    private fun isDalleBexDelivery(): Boolean = dalleBexProvider.getDalleBex() == DalleBex.DELIVERY

    /**
     * A Failure counts as no PayPal option, so the error is not passed on.
     */
    private suspend fun hasPaypalPaymentOption(): Boolean =
        when (val payments = paymentRepository.fetchEligibleOptions(false)) {
            is Success -> {
                payments.value.any { it.isAvailable(PaymentType.Paypal) }
            }
            is Failure -> false
        }
}
