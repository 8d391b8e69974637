package order.payment

/**
 * Result of ANCV payment flow.
 * Supports full and partial ANCV payments.
 */
data class AncvPaymentResult(val orderRef: String, val status: AnimationBookingDetailsFactory)
