package app.quanofen.payment

import order.payment.AncvPaymentResult
import order.payment.AnimationBookingDetailsFactory

/*
 * AncvPaymentViewModel's names for members that exist under other names (in its package: it imports none of them).
 */

/** A customer who is not a guest is signed in (the recap is reached by one or the other): app.dao.DaoProvider.isGuest. */
fun app.dao.DaoProvider.isLoggedInObs(): Boolean = !isGuest()

/** The voucher payment result's status (AncvPaymentResult.status). */
val AncvPaymentResult.paymentStatus: AnimationBookingDetailsFactory get() = status
