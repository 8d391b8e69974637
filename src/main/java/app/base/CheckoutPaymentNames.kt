package app.base

import app.payment.card.CardRequest
import app.payment.options.OrderSubmitter
import app.result.Outcome
import app.session.CustomerSessionStore
import dallebex.DalleBexProvider2
import app.payment.checkout.DisconnectedAccount
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import app.store.CartStore
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.cart.CartContract
import fr.rallelix.mcdplus.domain.order.model.Order
import kotlinx.coroutines.flow.Flow

// Names that CheckoutPaymentViewModel, OrderFailureMapper and PaymentValidationFragment use, under the names they
// use them.

/** The dedicated retry of a meal-voucher partial payment (the built event's name in this file's callers). */
internal typealias NavigateToSupplementaryPaymentRetryError = NavigateToSupplementaryPaymentRetry

/** The validation's events as the view model names them. */
internal object CheckoutPaymentEvent {
    fun NavigateToOrderRecap(orderRef: String) = app.base.NavigateToOrderRecap(orderRef)
}

/** The app's cart as a flow (app.store.CartStore's state), as the view model reads it before finalizing. */
val CartContract.source: Flow<Cart> get() = (this as CartStore).cartState

/** OrderSubmitter's finalize under the name the view model calls. */
suspend fun OrderSubmitter.finalizeOrder(order: Order): Outcome = finalize(order)

/** Order failures of the mapper (no screen reads them: the validation fragment has no branch for them). */
object SatInjectionError : CardRequest()

object UnknownOrderError : CardRequest()

/**
 * The order's shipping mode as the purchase is tracked: the chosen eat type's shipping mode name
 * (DalleBexProvider2's value, the app's one eat-type source; inferred), null with none chosen.
 */
internal fun CustomerSessionStore.getShippingMode(): String? =
    org.koin.core.context.GlobalContext.get().get<DalleBexProvider2>().getValue()


/** The disconnected meal-voucher account, which the built class holds as `type`. */
internal val DisconnectedAccount.account: PaymentType.DorneVex.Account
    get() = type
