// Left out of the build (build/left-out.txt): the first commit's lines that CheckoutFlow.kt no longer holds (1
// line; and the source's payment, the draft's and the error handling), moved here unchanged, in the declarations they stood in. Why: lines of CheckoutFlow.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 875b3b40.
package app.payment.options
import payment.source.PaymentContext
import app.events.PaymentFailure
import app.ui2.LocationPermissionGate
import fr.rallelix.mcdplus.domain.payment.model.DorneVexAccount
import payment.model.mapping.PaymentDependencies
import payment.model.mapping.PaymentNames
import payment.PaymentContext
import payment.source.PaymentDraft
// The payment of a kept source (checkout, execute, payDraft) and checkoutWithErrorHandling: their types wait on the
// R8-merged app.ui2.LocationPermissionGate (PaymentContext, PaymentDraft), SupplementaryPaymentService (left out) and
// payment.model.mapping's PaymentDependencies and PaymentNames (nowhere). initiate (place, then pay) is built.
class CheckoutFlow(
    private val subscriptionService: SupplementaryPaymentService,
) {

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
