package order.payment

/**
 * The holiday-voucher payment's status (AncvPaymentResult.status; the first commit's SupplementaryPaymentRequired
 * extends it): the vouchers paid the whole order (PaidStatus) or part of it, the balance left to pay. Written from
 * those and AncvPaymentViewModel's reads; the first commit's other version names the full payment AncvFullPayment.
 */
abstract class AnimationBookingDetailsFactory

/** The vouchers paid the whole order. */
data object PaidStatus : AnimationBookingDetailsFactory()

/** Adapter: the result under the view model's name. */
typealias PaymentResult = AncvPaymentResult
