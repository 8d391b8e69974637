package app.payment.options

import app.di4.Failure
import app.result.Outcome
import app.di4.Success
import fr.rallelix.mcdplus.domain.order.model.Order
import order.placement.OrderPlacer
import payment.PaymentContext
import payment.errors.PaymentErrorHandler
import payment.source.PaymentStore

class CheckoutFlow(
    private val paymentOrchestrator: OrderPlacer,
    private val paymentService: PaymentContextHolder,
    private val paymentSessionHolder: PaymentStore,
    private val paymentPaymentContextHolder: PaymentErrorHandler
) {

  /**
   * Places a new order, then pays it. A payment failure is returned even though the order was
   * already placed. On success the placed value is returned, not the payment result.
   */
  suspend fun initiate(): Outcome {
    val placed = when (val f = paymentOrchestrator.placeOrder()) {
      is Failure -> return f
      is Success -> f
    }
    // Throws ClassCastException if the placed value is not an Order.
    return when (val paid = paymentService.pay(placed.value as Order)) {
      is Failure -> paid
      is Success -> Success(placed.value)
    }
  }

  /**
   * Written (job 46): the first commit's checkout (CheckoutFlowLeftOut.kt, over SupplementaryPaymentService, left out)
   * in the part the build holds: a part-paid order kept in the payment store (a PaymentContext, the holiday vouchers'
   * balance) has its balance paid and is then the order paid; without one, a new order is placed and paid (initiate).
   */
  suspend fun checkout(): Outcome {
    val context = paymentSessionHolder.source as? PaymentContext ?: return initiate()
    return when (val paid = paymentService.payBalance(context)) {
      is Failure -> paid
      is Success -> Success(context.order)
    }
  }
}
