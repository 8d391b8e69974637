/*
 * When invoked, sends DeliveryPartnerDto through the view model for variant 0 and CheckoutJob for
 * every other variant value.
 */
package app.payment.card

class LaunchEventLambda(
    private val viewModel: PaymentCardRegistrationViewModel,
    private val variant: Int
) {
    suspend
    operator fun invoke() {
        when (variant) {
            0 -> {
                viewModel.sendEvent(DeliveryPartnerDto)
            }

            else -> {
                viewModel.sendEvent(CheckoutJob)
            }
        }
    }
}
