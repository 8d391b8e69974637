/*
 * Loads one order over HTTP and turns the result into a Result2: a Success with the body, a
 * NetworkFailure built from the HTTP error, or a GenericFailure for anything else. observeOrder
 * wraps a single loadOrder call in a cold flow. The companion's response groups decide which order
 * data the request asks for.
 */
package app.order5

import app.dao.DaoProvider
import data.loyalty.model.ApiErrorBuilder
import data.loyalty.model.HttpError
import app.holder2.AuthStore
import logging.Logger
import app.order4.OrderApi
import fr.rallelix.mcdplus.data.dto.order.OrderViewDto
import app.order4.OrderMapper
import app.di4.GenericFailure
import app.di4.NetworkFailure
import app.di4.Result2
import app.di4.Success
import app.store.DataStoreHolder
import fr.rallelix.mcdplus.data.dto.ResponseGroupsDto
import retrofit2.HttpException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OrderRepository(
    val api: OrderApi,
    val store: OrderMapper,
    private val settings: DaoProvider,
    private val tracker: AuthStore
) {
    /**
     * The secured flag chooses getSecuredOrder over getOrder, and both calls send
     * orderResponseGroups.
     */
    suspend fun loadOrder(orderRef: String, secured: Boolean): Result2<OrderViewDto> {
        return try {
            val response = if (secured) api.getSecuredOrder(orderRef, orderResponseGroups) else api.getOrder(
                orderRef,
                orderResponseGroups
            )
            // A response that is not successful, or is successful with a null body, becomes an
            // HttpException so the catch below maps it.
            Success(response.takeIf { it.isSuccessful }?.body() ?: throw HttpException(response))
        } catch (cancellation: CancellationException) {
            // Rethrowing keeps coroutine cancellation from being reported as a failed load.
            throw cancellation
        } catch (throwable: Throwable) {
            Logger.e(throwable, "Error in api request : ${throwable.message}")
            // Any failure while mapping the HTTP error falls back to a generic failure
            runCatching {
                val httpException = throwable as? HttpException
                val error = httpException?.let {
                    // If the error body cannot be read or parsed as JSON, errorBody is null and
                    // the error is still built from the code and message.
                    val errorBody = it.response()?.let { response ->
                        runCatching {
                            response.errorBody()?.let { body ->
                                DataStoreHolder.DATA_STORE.parseToJsonElement(body.string())
                            }
                        }.getOrNull()
                    }
                    ApiErrorBuilder().handler.handle(HttpError(it.code(), it.message(), errorBody))
                }

                // A throwable that is not an HttpException gives null here, so the result falls
                // back to GenericFailure.
                error?.let { NetworkFailure(it) }
            }.getOrNull() ?: GenericFailure(throwable)
        }
    }

    /**
     * The order as a flow (OrderRemoteDataSource.observeOrder's call; the member exists nowhere else). Inferred: one
     * load (loadOrder), null when it fails.
     */
    fun observeOrder(orderRef: String, secured: Boolean): Flow<OrderViewDto?> = flow {
        // Because the flow is cold, each new collector starts its own request.
        emit((loadOrder(orderRef, secured) as? Success)?.value)
    }

    companion object {
        val orderResponseGroups = listOf(
            ResponseGroupsDto.RG_ORDER_DEFAULT,
            ResponseGroupsDto.RG_ORDER_ITEMS,
            ResponseGroupsDto.RG_PRODUCT_PICTURES,
            ResponseGroupsDto.RG_ORDER_RECEIPT_INFO,
            ResponseGroupsDto.RG_ORDER_TIP
        )

        val summaryResponseGroups = listOf(
            ResponseGroupsDto.RG_ORDER_DEFAULT,
            ResponseGroupsDto.RG_ORDER_ITEMS
        )
    }
}
