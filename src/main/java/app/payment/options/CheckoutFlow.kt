package app.payment.options

import app.di4.Failure
import app.result.Outcome
import app.di4.Success
import fr.rallelix.mcdplus.domain.order.model.Order
import order.placement.OrderPlacer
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
}
