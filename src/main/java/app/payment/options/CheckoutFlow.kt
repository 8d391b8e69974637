package app.payment.options

import app.events.PaymentFailure
import app.di4.Failure
import app.result.Outcome
import app.di4.Success
import app.ui2.LocationPermissionGate
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.payment.model.DorneVexAccount
import order.placement.OrderPlacer
import payment.errors.PaymentErrorHandler
import payment.model.mapping.PaymentDependencies
import payment.model.mapping.PaymentNames
import payment.PaymentContext
import payment.source.PaymentDraft
import payment.source.PaymentStore

class CheckoutFlow(
    private val paymentOrchestrator: OrderPlacer,
    private val paymentService: PaymentContextHolder,
    private val subscriptionService: SupplementaryPaymentService,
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
   * There is no else branch, so every subtype of LocationPermissionGate needs a branch here.
   */
  private suspend fun execute(paymentSource: LocationPermissionGate): Outcome {
    return when (paymentSource) {
      is PaymentContext -> when (val result = subscriptionService.processSupplementary(paymentSource)) {
        is Failure -> result
        is Success -> Success(paymentSource.order)
      }

      is PaymentDraft -> payDraft(paymentSource)
    }
  }

  // Falls back to placing a new order when paying the draft fails
  suspend fun payDraft(paymentSource: PaymentDraft): Outcome {
    val paid = when (val result = paymentService.pay(paymentSource.order)) {
      is Failure -> result
      is Success -> Success(paymentSource.order)
    }
    // The draft's payment error is dropped, and the outcome of the new order is returned instead.
    return when (paid) {
      is Failure -> initiate()
      is Success -> paid
    }
  }

  suspend fun checkout(): Outcome {
    val source = paymentSessionHolder.source
    // With no stored payment source, a fresh order is placed.
    return if (source != null) execute(source) else initiate()
  }

  suspend fun checkoutWithErrorHandling(): Outcome {
    val result = checkout()
    if (result is Failure) {
      val error = result.error
      // Reached only on failure, and throws if the handler is not PaymentDependencies.
      val dependencies = paymentPaymentContextHolder as PaymentDependencies
      val dorneVexAccount = dependencies.instruments.getActive(false)
      // Only a DorneVexAccount reports the error; other failures pass through without an event.
      if (dorneVexAccount is DorneVexAccount) {
        dependencies.events.pushPaymentError(
          PaymentFailure(
            PaymentNames.computeInstrumentTypeName(dorneVexAccount), error
          )
        )
      }
    }
    return result
  }
}
