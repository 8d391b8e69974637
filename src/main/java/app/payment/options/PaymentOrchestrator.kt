/*
 * Charges an order by first resolving the active non-voucher instrument, then dispatching on its
 * kind. A DorneVex instrument goes through the voucher logic, a Free instrument succeeds without
 * any gateway call, and any other instrument is charged through the gateway. The voucher logic
 * reads the configured amount from settingsProvider and, when only part of the total is covered,
 * hands the unpaid remainder to SupplementaryPaymentService. errorHolder.source is shared state
 * written here: a RetryableDraft after a retryable card error, or a PaymentContext when a
 * remainder is left.
 */
package app.payment.options

import app.di4.Failure
import app.di4.GenericFailure
import app.di4.Result2
import app.di4.Success
import app.payment.DorneVexConfig
import payment.PaymentContext
import app.payment.PaymentInstrumentProvider
import app.payment.PaymentStore
import app.payment.RetryableDraft
import app.payment.checkout.CardErrorKind
import app.payment.checkout.PaymentProcessor
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.payment.PaymentException
import fr.rallelix.mcdplus.domain.payment.model.Free
import fr.rallelix.mcdplus.domain.payment.model.DorneVex
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument

class PaymentOrchestrator(
    private val instrumentResolver: PaymentInstrumentProvider,
    private val paymentGateway: PaymentProcessor,
    private val settingsProvider: DorneVexConfig,
    private val supplementaryPayments: SupplementaryPaymentService,
    private val errorHolder: PaymentStore
) {

    /**
     * Turns the provider's nullable answer into a Result2; a null instrument becomes a
     * GenericFailure carrying an IllegalStateException.
     */
    private fun resolveInstrument(isDorneVex: Boolean): Result2<PaymentInstrument.Active> {
        return instrumentResolver.getActive(isDorneVex = isDorneVex)
            ?.let { Success(it) }
            ?: GenericFailure(IllegalStateException("Payment instrument can't be null"))
    }

    /**
     * A resolution failure is returned unchanged and no charge is attempted.
     */
    suspend fun pay(order: Order): Result2<Unit> {
        val instrumentResult = resolveInstrument(isDorneVex = false)
        return when (instrumentResult) {
            is Failure -> instrumentResult
            is Success -> payWithInstrument(order, instrumentResult.value)
        }
    }

    private suspend fun payWithInstrument(order: Order, instrument: PaymentInstrument.Active): Result2<Unit> {
        // Any exception thrown while dispatching or charging is caught and returned as a
        // GenericFailure instead of propagating.
        return runCatching {
            when (instrument) {
                is DorneVex -> payWithVoucher(order, instrument)
                is Free -> Success(Unit)
                else -> {
                    // Only a Failure whose error is a PaymentException of kind RETRYABLE_ERROR
                    // stores the order as a RetryableDraft; other failures leave
                    // errorHolder.source as it was.
                    paymentGateway.pay(order, instrument).discardValue().also {
                        if (it is Failure && (it.error as? PaymentException)?.paymentErrorType == CardErrorKind.RETRYABLE_ERROR) {
                            errorHolder.source = RetryableDraft(order)
                        }
                    }
                }
            }
        }.getOrElse { GenericFailure(it) }
    }

    private suspend fun payWithVoucherAmount(
        order: Order,
        dorneVex: DorneVex,
        amount: Double
    ): Result2<Unit> {
        // Example with order total 20.0: an amount of 25.0 fails here, 12.0 takes the partial
        // branch, and exactly 20.0 is a single direct charge.
        return if (amount > order.total) {
            GenericFailure(IllegalStateException("Amount can't be greater than max meal voucher amount"))
        } else if (amount != order.total) {
            // Only the success of this re-resolution is checked; the charge itself uses the
            // dorneVex passed in, not the resolved value.
            resolveInstrument(isDorneVex = true).let {
                when (it) {
                    is Failure -> it
                    is Success -> payRemaining(order, dorneVex)
                }
            }
        } else {
            // The configured amount equals the total, so one charge is made and no remainder
            // handling follows.
            paymentGateway.pay(order, dorneVex).discardValue()
        }
    }

    private suspend fun payWithVoucher(order: Order, instrument: DorneVex): Result2<Unit> {
        // A null configured amount is treated as 0.0.
        val amount = settingsProvider.amount.value ?: 0.0
        if (amount > 0.0) return payWithVoucherAmount(order, instrument, amount)

        // With no positive configured amount (null counts as 0.0), the voucher instrument is
        // resolved again; a voucher is charged through the gateway directly and any other
        // instrument is dispatched as usual.
        val nextResult = resolveInstrument(isDorneVex = true)
        return when (nextResult) {
            is Failure -> nextResult
            is Success -> nextResult.value.let { next ->
                if (next is DorneVex) paymentGateway.pay(order, next).discardValue()
                else payWithInstrument(order, next)
            }
        }
    }

    private suspend fun payRemaining(order: Order, dorneVex: DorneVex): Result2<Unit> {
        // A successful result carries paidAmount and remainingAmountToPay, which decide whether a
        // supplementary payment is needed.
        val result = paymentGateway.pay(order, dorneVex)
        return when (result) {
            is Failure -> result
            is Success -> {
                val paymentResult = result.value
                // Example: remainingAmountToPay 5.0 builds a context and starts the supplementary
                // flow, while 0.0 returns Success directly.
                if (paymentResult.remainingAmountToPay > 0.0) {
                    val paymentContext = PaymentContext(
                        order,
                        paymentResult.paidAmount,
                        paymentResult.remainingAmountToPay,
                        dorneVex.type
                    )
                    // The context is stored before the supplementary call, so errorHolder already
                    // holds it while that call runs.
                    errorHolder.source = paymentContext
                    supplementaryPayments.processSupplementary(paymentContext)
                } else Success(Unit)
            }
        }
    }
}
