/*
 * Initializes a payment over HTTP and emits one Result2 into the collecting flow. A successful
 * body is handed to the repository's processInitializeResponse and that result is emitted.
 * Failures come from mapFailure, which sends HTTP errors through the error handler.
 */
package app.booking.payment

import app.di4.GenericFailure
import app.di4.NetworkFailure
import app.di4.Result2
import app.di4.Success
import app.error.RepositoryErrorHandler
import config.JsonHolder
import logging.Logger as SdkLoggerHolder
import app.request.ApiRequestResult
import data.loyalty.model.ErrorHandler
import data.loyalty.model.HttpError
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import kotlinx.coroutines.flow.FlowCollector
import pj0.w1_2
import retrofit2.HttpException

internal suspend fun FlowCollector<Result2<*>>.initializePaymentFlow(
    repository: AnimationBookingRepository,
    restaurantId: String,
    animationType: AnimationType,
    instrument: PaymentInstrument.Active,
) {
    val initPayment = AnimationBookingDetailsLayout(repository, restaurantId, animationType, instrument)
    // Only this requester's handler is used, and only when the call throws.
    val requester = ApiRequestResult(RepositoryErrorHandler(repository, 4), 22)
    val result2 =
        try {
            val call = initPayment.call()
            // A non-2xx status, or a 2xx with a null body, is rethrown as HttpException so the
            // catch passes its code and error body to mapFailure.
            val response = if (call.isSuccessful) call else throw HttpException(call)
            val body = response.body() ?: throw HttpException(response)
            Success(body)
        } catch (ex: Throwable) {
            SdkLoggerHolder.e(ex, "Error in api request : ${ex.message}")
            ex.mapFailure(requester.handler)
        }
    this.emit(
        when (result2) {
            is Success ->
                repository.processInitializeResponse(
                    initializeResponse = result2.value,
                    paymentInstrument = instrument,
                )

            else -> result2
        },
    )
}

// HTTP errors go through the handler; anything else, or a handler that yields nothing, becomes a generic failure.
internal fun Throwable.mapFailure(errorHandler: ErrorHandler): Result2<*> =
    runCatching {
        val error =
            if (this is HttpException) {
                errorHandler.mapError(
                    HttpError(
                        httpCode = this.code(),
                        message = this.message(),
                        body =
                            this
                                .response()
                                ?.errorBody()
                                ?.let {
                                    // An unreadable error body becomes null instead of failing,
                                    // e.g. a 500 with bad JSON still yields HttpError(httpCode =
                                    // 500, body = null).
                                    runCatching {
                                        JsonHolder.json.a(it.string(), w1_2.b)
                                    }.getOrNull()
                                },
                    ),
                )
            } else {
                null
            }
        // runCatching also catches a throwing mapError, which then falls back to GenericFailure
        // wrapping the original throwable.
        error?.let { NetworkFailure(it) }
    }.getOrNull() ?: GenericFailure(this)
