package order.payment

import ancv.AncvErrorCode
import ancv.OrderIdProvider
import app.base.finalizeOrder
import app.di4.Failure
import app.di4.GenericFailure
import app.di4.Result2
import app.di4.Success
import app.order4.OrderApi
import app.payment.options.OrderSubmitter
import app.payment3.PaymentApi
import app.quanofen.AncvChecker
import fr.rallelix.mcdplus.data.dto.ResponseGroupsDto
import fr.rallelix.mcdplus.data.dto.order.OrderStatusDto
import fr.rallelix.mcdplus.data.payment.ancv.payment.AncvTransactionInitializationDto
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.payment.ancv.payment.AncvException
import fr.rallelix.mcdplus.domain.payment.model.Ancv
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import java.math.BigDecimal
import kotlin.coroutines.cancellation.CancellationException
import order.placement.OrderPlacer
import payment.PaymentContext
import payment.source.PaymentStore

/**
 * The holiday-voucher (ANCV) payment of the order, under the members AncvPaymentViewModel calls (`applyProcess`,
 * `cancelPayment`). The first commit's class is another version (AncvPaymentServiceLeftOut.kt); this follows its
 * processPayment step by step on the built pieces: the vouchers are kept as the order's main instrument
 * (`ancvChecker.check(Ancv(code))`), the order is placed (job 45's OrderPlacer for `orderFetcher.placeOrder()`), the
 * vouchers pay it (the payment's ANCV request, PaymentProcessor.payWithAncv: PaymentApi.initAncvPayment with the
 * identifier and the order's ref), the code is saved when asked after a paid request, then the order's status says
 * whether the vouchers paid it all (`getAncvStatus`: paid, the order finalized as `amountCalculator.finalizeOrder`)
 * or a balance is left (the supplementary payment).
 * Inferred: the refusal's status codes (400 a wrong identifier, 5xx the provider unavailable, another the code
 * refused). A balance left: its amount is the order's restAmountToPay (cents / 100, as the first commit's
 * OrderRemoteDataSource.fetchRestAmountToPay reads it), the vouchers' part the total less it; the part-paid order is
 * kept in the payment store as a PaymentContext (as the first commit's startPayment does) for the balance step.
 */
class AncvPaymentService(
    private val orderPlacer: OrderPlacer,
    private val paymentApi: PaymentApi,
    private val orderApi: OrderApi,
    private val ancvChecker: AncvChecker,
    private val orderSubmitter: OrderSubmitter,
    private val savedIdentifier: OrderIdProvider,
    private val paymentStore: PaymentStore,
) {
    private var order: Order? = null

    suspend fun applyProcess(ancvCode: String, notify: Boolean): Result2<AncvPaymentResult> = try {
        ancvChecker.checkCard(Ancv(ancvCode), false)
        when (val placed = orderPlacer.placeOrder()) {
            is Failure -> placed
            is Success -> {
                val placedOrder = placed.value as Order
                order = placedOrder
                val answer = paymentApi.initAncvPayment(AncvTransactionInitializationDto(ancvCode, placedOrder.ref))
                if (!answer.isSuccessful) {
                    GenericFailure(AncvException(errorOf(answer.code())))
                } else {
                    if (notify) savedIdentifier.save(ancvCode)
                    val view = orderApi.getOrder(placedOrder.ref, listOf(ResponseGroupsDto.RG_ORDER_DEFAULT)).body()
                        ?: throw IllegalStateException("order status unavailable")
                    val status = view?.status
                    if (status == OrderStatusDto.PAID) {
                        when (val finalized = orderSubmitter.finalizeOrder(placedOrder)) {
                            is Failure -> finalized
                            is Success -> Success(AncvPaymentResult(placedOrder.ref, PaidStatus))
                        }
                    } else {
                        val remaining = (view?.restAmountToPay ?: 0.0) / 100.0
                        val paid = BigDecimal(placedOrder.totalAmount.toString()).subtract(BigDecimal(remaining.toString())).toDouble()
                        paymentStore.source = PaymentContext(placedOrder, paid, remaining, PaymentType.Ancv)
                        Success(AncvPaymentResult(placedOrder.ref, SupplementaryPaymentRequired(remaining)))
                    }
                }
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        GenericFailure(e)
    }

    /** Cancels the placed order's payment, if an order was placed (the first commit's cancelPendingPayment). */
    suspend fun cancelPayment(): Result2<Unit> = try {
        val placed = order
        if (placed == null || paymentApi.cancelPayment(placed.ref, placed.restaurantId).isSuccessful) {
            Success(Unit)
        } else {
            GenericFailure(IllegalStateException("cancel refused"))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        GenericFailure(e)
    }

    private fun errorOf(code: Int): AncvErrorCode = when {
        code == 400 -> AncvErrorCode.INVALID_IDENTIFIER
        code >= 500 -> AncvErrorCode.INTERNAL_SERVER_ERROR
        else -> AncvErrorCode.INVALID_CODE
    }
}
