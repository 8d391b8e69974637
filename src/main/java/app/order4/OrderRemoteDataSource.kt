package app.order4

import app.holder2.AuthStore
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.MemoryPolicy
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import common.unwrap
import app.coroutine.RestaurantDataSource
import app.config.AppConfig
import errors.PaymentErrorHandler
import featureflags.CacheFlag
import featureflags.FeatureFlagRegistry
import fr.rallelix.mcdplus.data.dto.ResponseGroupsDto
import fr.rallelix.mcdplus.data.dto.order.OrderViewDto
import fr.rallelix.mcdplus.domain.order.AmountNotFoundException
import fr.rallelix.mcdplus.domain.order.NotPossibleOrderCancellationException
import fr.rallelix.mcdplus.domain.order.OrderNotFoundException
import fr.rallelix.mcdplus.domain.order.model.OrderStatus
import app.guest2.GuestAccountSource
import java.net.SocketTimeoutException
import app.store.DataStoreHolder
import kotlinx.coroutines.flow.Flow
import logging.Logger as Tag
import data.loyalty.model.ApiErrorBuilder
import data.loyalty.model.HttpError
import app.order5.OrderRepository
import request.ApiRequestResult
import app.di4.Failure
import app.di4.GenericFailure
import app.di4.NetworkFailure
import app.di4.Result2
import app.di4.Success
import retrofit2.HttpException
import retrofit2.Response
import fr.rallelix.mcdplus.data.user.api.ErrorDto
import app.register.LazyServices
import app.context.AppContextHolder
import app.coroutines.ApiTaskLambda

class OrderRemoteDataSource(
    private val orderService: LazyServices,
    private val orderApi: OrderApi,
    private val orderMapper: OrderMapper,
    private val environment: AppConfig,
    private val sessionConfig: AppContextHolder,
    private val configProvider: AuthStore,
    private val orderRemote: OrderRepository,
    private val errorLogger: GuestAccountSource,
) : RestaurantDataSource {
    
    /**
     * The holder is built once, when this source is constructed. Toggling the flag later does not
     * rebuild it.
     */
    @OptIn(kotlin.time.ExperimentalTime::class) // Store 4's cache policy API
    private val retrofit: Store<*, *> = run {
        val dispatchCtx = ApiTaskLambda(this, null, 19)
        val builder = StoreBuilder.from(Fetcher.of(dispatchCtx))
        
        builder.cachePolicy(MemoryPolicy.builder().build())
        
        // The memory policy is assigned first and cleared only when DISABLE_CACHE is on. Moving
        // the assignment after this check would bring the policy back.
        if (FeatureFlagRegistry.isFeatureEnabled(CacheFlag.DISABLE_CACHE)) {
            builder.disableCache()
        }
        
        builder.build()
    }

    override suspend fun cancelOrder(orderId: String): Result2<*> = try {
        val defaultGroups = listOf(ResponseGroupsDto.RG_ORDER_DEFAULT, ResponseGroupsDto.RG_ORDER_ITEMS, ResponseGroupsDto.RG_PRODUCT_PICTURES)
        val response = orderApi.cancelOrder(orderId, defaultGroups)
        PurchaseState(response, response.body())
    } catch (e: Throwable) {
        // A timeout while cancelling is reported as NotPossibleOrderCancellationException. Any
        // other throwable is wrapped unchanged.
        val err = if (e is SocketTimeoutException) NotPossibleOrderCancellationException() else e
        GenericFailure(err)
    }

    override suspend fun fetchOrderResult(orderId: String): Result2<*> = try {
        val raw = orderRemote.submitOrderRef(orderId)
        val body = raw.body()
        // A successful status with a null body is treated like an HTTP error, so Negotiator sees
        // an HttpException either way.
        if (!raw.raw().isSuccessful || body == null) throw HttpException(raw)
        Success(body)
    } catch (e: Throwable) {
        Tag.e(e, "Error in api request : ${e.message}")
        Negotiator(e, ApiErrorBuilder())
    }

    override fun observeOrder(orderId: String, secured: Boolean): Flow<OrderViewDto?> {
        return orderRemote.observeOrder(orderId, secured)
    }

    override suspend fun fetchRestAmountToPay(orderId: String): Result2<*> {
        val raw = orderRemote.requestOrder(orderId)
        return when (raw) {
            is Failure -> {
                val err = raw.error
                // A missing order is reported as AmountNotFoundException. Any other failure passes
                // through unchanged.
                if (err is OrderNotFoundException) GenericFailure(AmountNotFoundException()) else GenericFailure(err)
            }
            is Success -> {
                val order = raw.value as OrderViewDto
                // restAmountToPay is divided by 100, so 1250 becomes 12.5. A null amount yields
                // 0.0 instead of a failure.
                val amt = order.restAmountToPay?.let { it / 100.0 } ?: 0.0
                Success(amt)
            }
        }
    }

    override suspend fun fetchOrderPayment(orderId: String) = (try {
        val raw = orderApi.getOrderPayment(orderId)
        val body = raw.body()
        if (!raw.raw().isSuccessful || body == null) throw HttpException(raw)
        Success(body)
    } catch (e: Throwable) {
        Tag.e(e, "Error in api request : ${e.message}")
        // Payment errors go through PaymentErrorHandler instead of DefaultErrorHandler. Unmapped
        // errors still end as GenericFailure.
        Negotiator(e, ApiRequestResult(PaymentErrorHandler(this, 7), 22))
    }).unwrap()

    override fun buildOrderCodeUrl(orderId: String, userRef: String): String {
        val base = environment.baseUrl()
        // No separator is added after the base URL, so baseUrl() must end with "/". The ids are
        // inserted as given, without escaping.
        return "${base}api/order/$orderId/$userRef/code"
    }

    override suspend fun fetchOrderItems(orderId: String): List<*> {
        val result = try {
            val hlo = listOf(ResponseGroupsDto.RG_ORDER_DEFAULT, ResponseGroupsDto.RG_ORDER_ITEMS)
            val statuses = arrayListOf(
                OrderStatus.PAYMENT_AUTHORIZED, OrderStatus.CANCELED, OrderStatus.PAID, OrderStatus.RETRIEVED,
                OrderStatus.ERROR, OrderStatus.EXPIRED, OrderStatus.FINISHED,
            )
            val response = orderApi.getCustomerOrders(orderId, 10, hlo, statuses)
            val body = response.body()
            if (!response.raw().isSuccessful || body == null) throw HttpException(response)
            // Each returned element is mapped to the domain model. A mapper exception is caught
            // below and yields an empty list.
            Success(body.map { orderMapper.toDomain(it) })
        } catch (e: Throwable) {
            Tag.e(e, "Error in api request : ${e.message}")
            Negotiator(e, ApiErrorBuilder())
        }
        // Failures are logged and then dropped, so the caller gets an empty list. An error
        // therefore looks the same as having no orders.
        return when (result) {
            is Success -> result.value as List<*>
            is Failure -> emptyList<Any>()
        }
    }

    override suspend fun fetchOrderDetails(orderId: String): Result2<*> = try {
        val response = orderApi.getOrderDetails(orderId)
        // Only the status is checked and the body is ignored, so success carries Unit.
        if (!response.raw().isSuccessful) throw HttpException(response)
        Success(Unit)
    } catch (e: Throwable) {
        Tag.e(e, "Error in api request : ${e.message}")
        Negotiator(e, ApiErrorBuilder())
    }

    override suspend fun payOrder(orderId: String): Result2<*> = try {
        val response = orderApi.getPreparationStatus(orderId)
        if (!response.raw().isSuccessful) throw HttpException(response)
        Success(Unit)
    } catch (e: Throwable) {
        Tag.e(e, "Error in api request : ${e.message}")
        Negotiator(e, ApiErrorBuilder())
    }

    override suspend fun validateOrder(orderId: String): Result2<*> = try {
        val response = orderApi.getImage(orderId)
        if (!response.raw().isSuccessful) throw HttpException(response)
        Success(Unit)
    } catch (e: Throwable) {
        Tag.e(e, "Error in api request : ${e.message}")
        Negotiator(e, ApiErrorBuilder())
    }

    override suspend fun closeOrder(orderId: String): Result2<*> = try {
        val response = orderApi.getDelivererPhone(orderId)
        if (!response.raw().isSuccessful) throw HttpException(response)
        Success(Unit)
    } catch (e: Throwable) {
        Tag.e(e, "Error in api request : ${e.message}")
        Negotiator(e, ApiErrorBuilder())
    }

    override suspend fun prepareOrder(orderId: String): Result2<*> = try {
        val response = orderApi.getDeliveryUpdate(orderId)
        val body = response.body()
        if (!response.raw().isSuccessful || body == null) throw HttpException(response)
        Success(orderMapper.toDeliveryUpdate(body))
    } catch (e: Throwable) {
        Tag.e(e, "Error in api request : ${e.message}")
        Negotiator(e, ApiErrorBuilder())
    }

    override suspend fun refundOrder(orderId: String): Result2<*> = try {
        val response = orderApi.pushParkingNotification(orderId)
        if (!response.raw().isSuccessful) throw HttpException(response)
        Success(Unit)
    } catch (e: Throwable) {
        Tag.e(e, "Error in api request : ${e.message}")
        Negotiator(e, ApiErrorBuilder())
    }

    override suspend fun updateItemQuantity(orderId: String, status: Int): Result2<*> = try {
        val response = orderApi.updateGeofencingEta(orderId, status)
        if (!response.raw().isSuccessful) throw HttpException(response)
        Success(Unit)
    } catch (e: Throwable) {
        Tag.e(e, "Error in api request : ${e.message}")
        Negotiator(e, ApiErrorBuilder())
    }

    override suspend fun updateOrderStatus(orderId: String, status: String): Result2<*> = try {
        val response = orderApi.updateCardWallet(orderId, status)
        if (!response.raw().isSuccessful) throw HttpException(response)
        Success(Unit)
    } catch (e: Throwable) {
        Tag.e(e, "Error in api request : ${e.message}")
        Negotiator(e, ApiErrorBuilder())
    }

    /**
     * Converts a cancellation response into a domain order. Only a successful response with a body
     * counts as success.
     */
    fun PurchaseState(resp: Response<OrderViewDto>, responseBody: OrderViewDto?): Result2<*> {
        val raw = resp.raw()
        return if (raw.isSuccessful && responseBody != null) {
            Success(orderMapper.toDomain(responseBody))
        } else {
            // This branch also runs for a 2xx response with a null body; it then lands in the else
            // case. 404 and 412 map to domain exceptions, and any other code keeps only the HTTP
            // status message.
            when (raw.code) {
                404 -> GenericFailure(OrderNotFoundException())
                412 -> GenericFailure(NotPossibleOrderCancellationException())
                else -> NetworkFailure(IllegalStateException(raw.message))
            }
        }
    }

    // HTTP errors go through the handler; anything it does not map, or any failure while mapping, becomes a generic failure.
    private fun Negotiator(error: Throwable, handler: ApiErrorBuilder): Result2<*> {
        val failure = try {
            if (error is HttpException) {
                val errBody = error.response()
                val body = if (errBody != null) {
                    try {
                        errBody.errorBody()?.let {
                            // string() consumes the error body, so it cannot be read again after
                            // this.
                            val json = it.string()
                            DataStoreHolder.DATA_STORE.decodeFromString(ErrorDto.serializer(), json)
                        }
                    } catch (e: Throwable) {
                        null
                    }
                } else {
                    null
                }

                val httpErr = HttpError(error.code(), error.message(), body)
                val errors = handler.handler.handle(httpErr)
                errors?.let { NetworkFailure(it) }
            } else {
                null
            }
        } catch (e: Throwable) {
            null
        }
        return failure ?: GenericFailure(error)
    }
}
