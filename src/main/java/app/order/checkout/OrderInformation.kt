package app.order.checkout

/**
 * The order that the payment recap shows (app.payment.selection.PaymentSelectionLoaded's first field): its pick-up
 * point and what it costs. Written from its callers (PaymentViewState.getSelection reads `pod`,
 * PaymentSelectionLoaded.canContinue reads `paymentDetails.isPaymentRequired`); the amount is the cart's total.
 */
data class OrderInformation(
    @JvmField val pod: PodProvider?,
    val paymentDetails: PaymentDetails,
    // A guest's details (the recap's personal information section, which opens their edition); null for a customer.
    val personalInformation: fr.rallelix.mcdplus.ui.payment.recap.model.PersonalInformationUiModel? = null,
)

/** What the order costs; nothing to pay when the total is zero (a loyalty-only cart). */
data class PaymentDetails(val totalAmount: Double) {
    val isPaymentRequired: Boolean get() = totalAmount > 0.0
}

/** A pick-up point with a delivery address (PaymentViewState.getSelection casts the order's pod to it). */
abstract class PaymentAddressState : PodProvider()
