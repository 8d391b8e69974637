/*
 * Charges the remainder described by a PaymentContext with the instrument resolved using
 * isDorneVex = true, retrying on failure. attemptSupplementary resolves the instrument and calls
 * chargeInstrument. After a failed charge, retrySupplementary asks the repository for the order's
 * payment status and then either reports success, returns a fatal error, gives up, or calls
 * attemptSupplementary again with attempt + 1. processSupplementary is the entry point and keeps
 * fatal errors as they are, while wrapping every other failure as retryable.
 */
package app.payment.options

import app.coroutine.RestaurantDataSource
import app.di4.Failure
import app.di4.GenericFailure
import app.di4.Result2
import app.di4.Success
import payment.PaymentContext
import app.payment.PaymentInstrumentProvider
import app.payment.PaymentStore
import app.payment.checkout.CardErrorKind
import app.base.PaymentError
import app.payment.checkout.PaymentErrorKind
import app.payment.checkout.PaymentProcessor
import fr.rallelix.mcdplus.domain.order.OrderNotFoundException
import fr.rallelix.mcdplus.domain.order.model.OrderStatus
import fr.rallelix.mcdplus.domain.payment.PaymentException
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import fr.rallelix.mcdplus.domain.payment.supplementary.RetryableSupplementaryPaymentError
import fr.rallelix.mcdplus.domain.payment.supplementary.SupplementaryPaymentFatalError

class SupplementaryPaymentService(
    private val paymentGateway: PaymentProcessor,
    private val instrumentResolver: PaymentInstrumentProvider,
    private val orderRepository: RestaurantDataSource,
    private val errorHolder: PaymentStore
) {

    private suspend fun retrySupplementary(
        error: Failure,
        paymentContext: PaymentContext,
        attempt: Int
    ): Result2<Unit> {
        // The order's status on the backend decides whether the failed charge still matters.
        val orderResult = orderRepository.fetchOrderPayment(paymentContext.order.ref)
        return when {
            // A lookup failure other than OrderNotFoundException returns the original charge error
            // and does not retry.
            orderResult is Failure && orderResult.error !is OrderNotFoundException -> error
            // If the order is already paid or authorized, the failed charge is reported as
            // success.
            orderResult.getOrNull() in listOf(OrderStatus.PAID, OrderStatus.PAYMENT_AUTHORIZED) -> Success(Unit)
            // Any status other than the two partial-authorization ones clears errorHolder.source
            // and ends with a fatal error.
            orderResult.getOrNull() !in listOf(OrderStatus.PAYMENT_PARTIAL_AUTHORIZATION_ERROR, OrderStatus.PAYMENT_PARTIAL_AUTHORIZED) -> {
                errorHolder.source = null
                GenericFailure(SupplementaryPaymentFatalError(paymentContext))
            }
            // The first call passes attempt 0, and a failure at attempt 3 stops here, so at most
            // four charges are made.
            attempt >= 3 -> error
            else -> {
                // Card errors that another attempt cannot fix end the retries
                val next = error.error
                // Errors typed as PaymentErrorKind or PaymentError also stop retrying.
                if (next is PaymentException && (
                        next.paymentErrorType in listOf(
                            CardErrorKind.INVALID_BANK_CARD_INFO,
                            CardErrorKind.BANK_CARD_EXPIRED,
                            CardErrorKind.CANCELLED,
                            CardErrorKind.BANK_CARD_INFO_ATTEMPT_CAPPING,
                            CardErrorKind.DUPLICATE_TRANSACTION
                        ) ||
                            next.paymentErrorType is PaymentErrorKind ||
                            next.paymentErrorType is PaymentError)
                ) {
                    error
                } else {
                    // Each retry resolves the instrument again before charging.
                    attemptSupplementary(paymentContext, attempt + 1)
                }
            }
        }
    }


    private suspend fun attemptSupplementary(paymentContext: PaymentContext, attempt: Int): Result2<Unit> {
        return runCatching {
            // requireNotNull throws on a null instrument. That exception, like any thrown during
            // the charge or retries, is mapped to a fatal error below.
            val instrument = requireNotNull(instrumentResolver.getActive(isDorneVex = true))
            chargeInstrument(instrument, paymentContext, attempt)
        }.getOrElse {
            GenericFailure(SupplementaryPaymentFatalError(paymentContext))
        }
    }

    private suspend fun chargeInstrument(
        instrument: PaymentInstrument.Active,
        paymentContext: PaymentContext,
        attempt: Int
    ): Result2<Unit> = paymentGateway.pay(paymentContext.order, instrument).discardValue().let {
        when (it) {
            is Failure -> retrySupplementary(it, paymentContext, attempt)
            is Success -> it
        }
    }

    /**
     * A SupplementaryPaymentFatalError passes through unchanged; any other failure is wrapped in
     * RetryableSupplementaryPaymentError together with the context.
     */
    suspend fun processSupplementary(paymentContext: PaymentContext): Result2<Unit> =
        attemptSupplementary(paymentContext, attempt = 0).let {
            when (it) {
                is Failure -> GenericFailure(
                    it.error as? SupplementaryPaymentFatalError ?: RetryableSupplementaryPaymentError(it.error, paymentContext)
                )
                is Success -> it
            }
        }

}
