/*
 * Fetches a restaurant's payment methods as a flow and turns a payment-initialization response
 * into a final result. paymentFlowFor makes a single API call inside a flow.
 * processInitializeResponse runs a PaymentStepRunner with this repository, the response and the
 * instrument, and wraps its return value in Success. A thrown error is logged and mapped by
 * mapFailure, and any resulting Failure is replaced by one GenericFailure holding
 * PaymentFailedException.
 */
package app.booking.payment

import app.di4.Failure
import app.di4.GenericFailure
import app.di4.Result2
import app.di4.Success
import logging.Logger as SdkLoggerHolder
import app.payment3.PaymentInitRequester
import app.register.LazyServices
import app.source.RequestSource
import zenvarel.card.PaymentStepRunner
import data.loyalty.model.ApiErrorBuilder
import fr.rallelix.mcdplus.data.animation.repository.AnimationBookingApi
import fr.rallelix.mcdplus.data.dto.order.InitializeResponseDto
import fr.rallelix.mcdplus.domain.animation.model.PaymentFailedException
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AnimationBookingRepository(
    val api: AnimationBookingApi,
    val errorMapper: PaymentInitRequester,
    val dispatcherProvider: LazyServices,
) : RequestSource {
    /**
     * Emits one value and completes; the API call runs only on collection, on
     * dispatcherProvider.dispatcher, since flowOn moves upstream work there.
     */
    fun paymentFlowFor(restaurantId: String): Flow<Any?> =
        flow {
            emit(api.getPaymentMethods(restaurantId))
        }.flowOn(dispatcherProvider.dispatcher)

    internal suspend fun processInitializeResponse(
        initializeResponse: InitializeResponseDto,
        paymentInstrument: PaymentInstrument.Active,
    ): Result2<*> {
        val errorBuilder = ApiErrorBuilder()
        val result2 =
            try {
                Success(
                    PaymentStepRunner(
                        this@AnimationBookingRepository,
                        initializeResponse,
                        paymentInstrument,
                        1,
                    ).run(),
                )
            } catch (ex: Throwable) {
                SdkLoggerHolder.e(ex, "Error in api request : ${ex.message}")
                ex.mapFailure(errorBuilder.handler)
            }
        // Mapped details such as a NetworkFailure are dropped here, so callers only ever see
        // PaymentFailedException on failure.
        return when (result2) {
            is Failure -> GenericFailure(PaymentFailedException())
            else -> result2
        }
    }
}
