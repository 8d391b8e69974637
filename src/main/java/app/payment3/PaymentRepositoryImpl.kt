/*
 * Implements PaymentRepository by listing a restaurant's payment types as domain entities and
 * cancelling a payment through the API. Both suspend methods report problems as a Result2 failure
 * rather than throwing, except that coroutine cancellation is rethrown. Cancellation errors are
 * logged, then HTTP errors are parsed into a NetworkFailure, and anything else becomes a
 * GenericFailure.
 */
package app.payment3

import app.coroutine.RestaurantDataSource
import app.di4.Failure
import app.di4.GenericFailure
import app.di4.NetworkFailure
import app.di4.Result2
import app.di4.Success
import app.dornevex.AccountRegistry
import app.order4.OrderRemoteDataSource
import app.payment.checkout.InvalidTransaction
import app.payment.checkout.PaymentRepository
import app.payment.paypal.UserPreferences
import app.payment2.PaymentProcessor
import app.store.DataStoreHolder
import data.loyalty.model.ApiErrorBuilder
import data.loyalty.model.ErrorHandler
import data.loyalty.model.HttpError
import fr.rallelix.mcdplus.data.dto.payment.PaymentSdkOperationName
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.payment.PaymentException
import fr.rallelix.mcdplus.domain.payment.model.Card
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import fr.rallelix.mcdplus.domain.payment.model.WalletCard
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import logging.Logger
import fr.rallelix.mcdplus.data.user.api.ErrorDto
import kotlin.coroutines.cancellation.CancellationException
import paymenttypes.PaymentTypesRepository
import retrofit2.HttpException

class PaymentRepositoryImpl(
    private val api: PaymentApi,
    private val callbackHandler: UserPreferences,
    private val responseHandler: PaymentInitRequester,
    private val baseUrl: String,
    private val paymentTypeSource: PaymentTypesRepository,
    private val walletSource: PaymentProcessor,
    private val dorneVexStrategies: AccountRegistry,
    private val walletService: RestaurantDataSource,
) : PaymentRepository {
    private fun Throwable.mapError() = when (this) {
        is HttpException -> when (code()) {
            409 -> Success(Unit)
            else -> GenericFailure(this)
        }

        else -> GenericFailure(this)
    }

    override suspend fun getPaymentTypes(
        restaurant: Restaurant,
        type: DalleBex,
    ): Result2<List<PaymentType>> {
        // A Failure from the source passes through unchanged; on Success each DTO goes through
        // toEntity and null results are dropped, so three DTOs where one maps to null yield two
        // payment types.
        return when (val res =
            paymentTypeSource.fetchPaymentTypes(type, restaurant.id)
        ) {
            is Failure -> res
            is Success -> Success(res.value.mapNotNull { dto -> dto.toEntity() })
        }
    }

    override suspend fun cancelPayment(orderRef: String, restaurantRef: String): Result2<Unit> {
        // The project's default error mapping (the handler built with this repository exists nowhere).
        val errorHandler: ErrorHandler = ApiErrorBuilder().handler
        // The non-successful response check inside the block turns HTTP errors into an
        // HttpException, so network exceptions and error statuses both leave through the same
        // caught error path.
        val result = runCatching {
            val response = api.cancelPayment(orderRef, restaurantRef)
            if (!response.isSuccessful) throw HttpException(response)
            Success(Unit)
        }
        // With no error the caught Success(Unit) is returned as is; only failures continue below.
        val error = result.exceptionOrNull() ?: return result.getOrThrow()
        // runCatching also catches CancellationException, so it is rethrown to let the coroutine
        // cancel instead of being reported as a failure.
        if (error is CancellationException) throw error
        Logger.e(error, "Error in api request : ${error.message}")
        // An HTTP error is handed to the error handler together with its parsed error body
        val failure = runCatching {
            (error as? HttpException)?.let { httpException ->
                val body = httpException.response()?.let { response ->
                    runCatching {
                        // Decoding sits in its own runCatching, so a missing or malformed error
                        // body gives a null body while the HTTP code and message are kept.
                        response.errorBody()?.let { DataStoreHolder.DATA_STORE.decodeFromString(ErrorDto.serializer(), it.string()) }
                    }.getOrNull()
                }
                // The handler's result is wrapped in a NetworkFailure.
                errorHandler.handle(HttpError(httpException.code(), httpException.message(), body))
            }?.let { NetworkFailure(it) }
        }.getOrNull()
        // Non-HTTP errors, or an exception thrown while building the HTTP failure, fall back to a
        // GenericFailure carrying the original error.
        return failure ?: GenericFailure(error)
    }

}
