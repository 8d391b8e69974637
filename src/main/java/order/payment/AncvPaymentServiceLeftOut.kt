// Left out of the build (build/left-out.txt): the first commit's AncvPaymentService.kt, whole and unchanged (job 46).
// Why: another version of the holiday-voucher payment (processPayment/cancelPendingPayment answering AncvPaymentResult)
// over classes that exist nowhere or are left out: app.order2.OrderSubmitter.placeOrder, PaymentOrchestrator.pay,
// PaymentSession.getAncvStatus, app.payment.repository.PaymentRepository/AncvGateway, app.payment.store.PaymentStore/
// PaymentContext/CartRemoteSource, app.payment.ancv.AncvChecker, AnimationBookingDetailsFactory, AncvFullPayment,
// DeliveryPartnerDto, AncvErrorCode.INVALID_ACCOUNT. AncvPaymentService.kt holds the members AncvPaymentViewModel calls.
package order.payment

import app.di4.Failure
import app.di4.Result2
import app.di4.Success
import app.order2.OrderSubmitter
import app.payment.ancv.AncvChecker
import app.payment.options.PaymentOrchestrator
import app.payment.repository.AncvGateway
import app.payment.repository.PaymentRepository
import app.payment.store.CartRemoteSource
import app.payment.store.PaymentContext
import app.payment.store.PaymentStore
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.payment.ancv.payment.AncvException
import fr.rallelix.mcdplus.domain.payment.model.Ancv
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import java.math.BigDecimal
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class AncvPaymentService(
    private val paymentRepository: PaymentRepository,
    private val localAccountHolder: AncvGateway,
    private val orderFetcher: OrderSubmitter,
    private val paymentSubmitter: PaymentOrchestrator,
    private val ancvChecker: AncvChecker,
    private val ioRunner: PaymentSession,
    private val amountCalculator: app.payment.options.OrderSubmitter,
    private val paymentStore: PaymentStore,
    private val paymentEventStore: CartRemoteSource,
) {
    private var order: Order? = null
    private var paymentJob: Deferred<*>? = null

    suspend fun cancelPendingPayment(): Result2<Unit> {
        paymentJob?.cancel()
        return order?.let { currentOrder ->
            paymentEventStore.cancelOrder(currentOrder, 0)
        } ?: Success(Unit)
    }

    suspend fun processPayment(
        ancvCode: String,
        notify: Boolean
    ): Result2<AncvPaymentResult> {
        // Any previous job is cancelled first, so only one payment runs at a time and the order
        // placed by the earlier attempt is cancelled too.
        cancelPendingPayment()
        return withContext(currentCoroutineContext()) {
            val payment = async {
                ancvChecker.check(Ancv(ancvCode), false)

                // Fetch order and submit payment
                val placedResult: Result2<Order> = orderFetcher.placeOrder()
                // Each yield is a cancellation point, so a cancel between steps stops the flow
                // before the next side effect.
                yield()
                if (placedResult is Success) {
                    // The order is stored as soon as it is placed, so a later cancelPendingPayment
                    // can cancel it even if payment never completes.
                    order = placedResult.value
                }
                val paidResult: Result2<Order> = when (placedResult) {
                    is Failure -> placedResult
                    is Success -> {
                        val placedOrder = placedResult.value
                        when (val submitResult = paymentSubmitter.pay(placedOrder)) {
                            is Failure -> submitResult
                            is Success -> Success(placedOrder)
                        }
                    }
                }
                yield()

                // Handle invalid account error
                val error = (paidResult as? Failure)?.error
                // An invalid ANCV account resets the local account; the code is saved only after a
                // successful payment and only when notify is set.
                if (error is AncvException && error.error == AncvErrorCode.INVALID_ACCOUNT) {
                    localAccountHolder.resetLocalAccount()
                } else if (paidResult is Success && notify) {
                    paymentRepository.save(ancvCode)
                }

                when (paidResult) {
                    is Failure -> paidResult
                    is Success -> executePayment(paidResult.value)
                }
            }
            // The job is kept so cancelPendingPayment can cancel it while it is awaited.
            paymentJob = payment
            payment.await()
        }
    }

    private suspend fun startPayment(
        order: Order,
        result: AnimationBookingDetailsFactory
    ): Result2<AncvPaymentResult> {
        val paymentResult: Result2<Unit> = when (result) {
            AncvFullPayment -> amountCalculator.finalizeOrder(order)
            is DeliveryPartnerDto -> {
                val ancvAmount = result.amount
                // Amount left to pay after the ANCV part
                val remaining = BigDecimal(order.total.toString())
                    .subtract(BigDecimal(ancvAmount.toString()))
                    .toDouble()
                // A partial payment does not finalize the order here; it records the remaining
                // amount and ANCV part in paymentStore.
                paymentStore.source = PaymentContext(order, remaining, ancvAmount, PaymentType.Ancv)
                Success(Unit)
            }
        }
        return when (paymentResult) {
            is Failure -> paymentResult
            is Success -> Success(AncvPaymentResult(order.ref, result))
        }
    }

    private suspend fun executePayment(order: Order): Result2<AncvPaymentResult> {
        val statusResult: Result2<AnimationBookingDetailsFactory> = ioRunner.getAncvStatus(order)
        yield()
        return when (statusResult) {
            is Failure -> statusResult
            is Success -> startPayment(order, statusResult.value)
        }
    }
}
