/*
 * Finishes a placed order: finalize clears the payment store's source, the saved pre-order and the
 * cart, then runs sat, which verifies SAT orders after a wait.
 */
package app.payment.options

import app.cart.LogoutCleaner
import app.coroutine.GeofencingInjector
import app.order.preorder.OrderRef
import app.di4.Failure
import app.di4.GenericFailure
import app.result.Outcome
import app.di4.Success
import app.storage2.AppPreferencesStore
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.order.payment.SatInjectionException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import payment.source.PaymentStore
import app.preorder.PreOrderHolder

class OrderSubmitter(
  private val orderRepo: OrderRef,
  private val geofencingSessionManager: GeofencingInjector,
  private val cartFactory: LogoutCleaner,
  private val paymentSessionHolder: PaymentStore,
) {

  /**
   * Non-SAT orders succeed at once. Otherwise the check waits 2000 ms, and any Throwable other than
   * cancellation from the wait or the check becomes a SatInjectionException failure, dropping the cause.
   */
  private suspend fun sat(order: Order): Outcome {
    if (!order.isSAT) {
      return Success(Unit)
    }
    return try {
      delay(2000L)
      geofencingSessionManager.verifyInjectedOrder(order.ref, true)
      Success(Unit)
    } catch (e: CancellationException) {
      // Rethrown so that cancelling the caller's coroutine during the wait does not become a
      // SatInjectionException failure.
      throw e
    } catch (e: Throwable) {
      GenericFailure(SatInjectionException())
    }
  }

  /**
   * Clearing runs before the SAT check, so a failed or cancelled check still leaves the payment
   * source, pre-order and cart cleared.
   */
  internal suspend fun finalize(order: Order): Outcome {
    paymentSessionHolder.source = null
    // The cast throws ClassCastException if the delegate is not a PreOrderHolder, and by then the
    // payment source is already null.
    val pre = orderRepo.delegate as PreOrderHolder
    pre.preferences.remove(AppPreferencesStore.PRE_ORDER)
    pre.current = null
    cartFactory.clearCart()
    return sat(order)
  }
}
