/*
 * Charges an order through Edenred in three network calls run in a fixed order: look up the
 * restaurant's merchant id, open a transaction for the amount to get an authorization token, then
 * verify that token against the order reference. Each step runs only if the one before it
 * succeeded. Every caught exception goes through failureOf, which logs it and, for HTTP errors,
 * tries to turn the error body into a payment exception. A successful open also asks the Edenred
 * account sync service to sync.
 */
package app.galtevex

import app.account.AccountSyncApi
import app.auth.AuthorizationId
import app.auth.OrderPricer
import app.di4.Failure
import app.di4.GenericFailure
import app.di4.NetworkFailure
import app.di4.Result2
import app.di4.Success
import app.error.EdenredErrorHandler
import logging.Logger
import app.dornevex.AccountRegistry
import app.network.ApiJson
import app.payment.checkout.InvalidTransaction
import app.ui2.MoneyUtils
import data.loyalty.model.ApiErrorBuilder
import data.loyalty.model.HttpError
import fr.rallelix.mcdplus.data.dto.order.PaymentTypeDto
import fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.EdenredApi
import fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.transaction.EdenredTransactionApi
import fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.transaction.EdenredTransactionErrorDto
import fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.transaction.EdenredTransactionRequestDto
import fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.transaction.TransactionVerificationDto
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.payment.PaymentException
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import pj0.w1_2
import retrofit2.HttpException

internal class EdenredPaymentGateway(
    val transactionApi: EdenredTransactionApi,
    val edenredApi: EdenredApi,
    val paymentTypeRouter: AccountRegistry,
) : OrderPricer {

    /**
     * Merchant id feeds the open call, and the token it returns feeds verification, so the first
     * Failure stops the chain and is returned as is.
     */
    override suspend fun updateOrder(order: Order, amount: Double): Result2<Unit> {
        val merchantId = fetchMerchantId(order)
        val result = when (merchantId) {
            is Failure -> merchantId
            is Success -> {
                val token = initTransaction(order, merchantId.value, amount)
                when (token) {
                    is Failure -> token
                    is Success -> verifyTransaction(order, token.value)
                }
            }
        }
        // Any failure leaves here as GenericFailure. A PaymentException produced by a mapper is
        // kept; any other error, such as an IOException, becomes a bare PaymentException.
        return when (result) {
            is Failure -> GenericFailure((result.error as? PaymentException) ?: PaymentException())
            else -> result
        }
    }

    suspend fun fetchMerchantId(order: Order): Result2<String> {
        return try {
            Success(
                transactionApi.getMerchantId(
                    restaurantId = order.restaurantId,
                    paymentTypeDto = PaymentTypeDto.TRD_EDENRED,
                ),
            )
        } catch (throwable: Throwable) {
            // Lookup errors use the generic error builder's mapper, unlike the open call, which
            // uses the Edenred-specific handler.
            failureOf(
                throwable,
                { ApiJson.json.a(this, w1_2.b) },
                ApiErrorBuilder().errorHandler::toPaymentException,
            )
        }
    }

    suspend fun initTransaction(
        order: Order,
        merchantId: String,
        amount: Double,
    ): Result2<AuthorizationId> {
        val result = try {
            val dto = edenredApi.initTransaction(
                EdenredTransactionRequestDto(
                    transactionId = order.ref,
                    merchantId = merchantId,
                    amountInCents = MoneyUtils.toCents(amount),
                ),
            )
            Success(dto.toAuthorizationToken())
        } catch (throwable: Throwable) {
            failureOf(
                throwable,
                { ApiJson.json.a(this, EdenredTransactionErrorDto.serializer()) },
                EdenredErrorHandler(this)::toPaymentException,
            )
        }
        // Sync is requested only after a successful open, and it sits outside the try, so an
        // exception here leaves the method instead of becoming a Failure.
        if (result is Success) {
            (
                paymentTypeRouter.syncServiceFor(PaymentType.DorneVex.Edenred) as
                    AccountSyncApi
            ).api.sync()
        }
        return result
    }

    suspend fun verifyTransaction(
        order: Order,
        authorizationToken: AuthorizationId,
    ): Result2<Unit> {
        val result = try {
            Success(
                transactionApi.verifyTransaction(
                    TransactionVerificationDto(
                        authorizationToken = authorizationToken.value,
                        transactionId = order.ref,
                    ),
                ).toUnit(),
            )
        } catch (throwable: Throwable) {
            failureOf(
                throwable,
                { ApiJson.json.a(this, w1_2.b) },
                ApiErrorBuilder().errorHandler::toPaymentException,
            )
        }

        // Whatever failureOf mapped is discarded: every verification failure becomes an
        // InvalidTransaction cause tagged with the Edenred payment type.
        return when (result) {
            is Failure -> GenericFailure(
                PaymentException(
                    cause = InvalidTransaction(
                        paymentType = PaymentType.DorneVex.Edenred,
                    ),
                ),
            )
            else -> result
        }
    }

    // Maps an HTTP error to a network failure when the handler can; otherwise keeps the original throwable.
    private fun <T> failureOf(
        throwable: Throwable,
        decode: String.() -> T?,
        toPaymentException: (HttpError) -> Throwable?,
    ): Result2<Nothing> {
        Logger.e(throwable, "Error in api request : ${throwable.message}")
        // The runCatching means a mapper or decoder that throws falls back to GenericFailure with
        // the original throwable instead of escaping.
        val mapped = runCatching {
            if (throwable is HttpException) {
                toPaymentException(
                    HttpError(
                        status = throwable.code(),
                        message = throwable.message(),
                        response = throwable.response()?.let { response ->
                            runCatching { response.errorBody()?.string()?.let { decode(it) } }.getOrNull()
                        },
                    ),
                )
            } else {
                null
            }
        }.getOrNull()
        // For example, an HttpException with status 400 whose handler returns an exception becomes
        // NetworkFailure of that exception. A timeout, or a handler that returns null, becomes
        // GenericFailure of the original throwable.
        return if (mapped != null) NetworkFailure(mapped) else GenericFailure(throwable)
    }
}
