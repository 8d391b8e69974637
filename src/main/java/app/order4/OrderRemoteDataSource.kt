package app.order4

import app.holder2.AuthStore
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.MemoryPolicy
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import app.coroutine.RestaurantDataSource
import app.config.AppConfig
import featureflags.CacheFlag
import featureflags.FeatureFlagRegistry
import fr.rallelix.mcdplus.data.dto.ResponseGroupsDto
import fr.rallelix.mcdplus.data.dto.order.OrderStatusViewDto
import fr.rallelix.mcdplus.data.dto.order.OrderViewDto
import fr.rallelix.mcdplus.domain.order.model.Order
import fr.rallelix.mcdplus.domain.order.NotPossibleOrderCancellationException
import fr.rallelix.mcdplus.domain.order.OrderNotFoundException
import fr.rallelix.mcdplus.domain.order.model.OrderStatus
import app.guest2.GuestAccountSource
import java.net.SocketTimeoutException
import app.store.DataStoreHolder
import kotlinx.coroutines.flow.Flow
import logging.Logger as Tag
import data.loyalty.model.ApiErrorBuilder
import data.loyalty.model.ErrorHandler
import data.loyalty.model.HttpError
import app.order5.OrderRepository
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
import com.braze.Braze
import fr.rallelix.mcdplus.data.dto.delivery.DeviceDto
import fr.rallelix.mcdplus.data.dto.delivery.DeviceTypeDto

class OrderRemoteDataSource(
    private val orderService: LazyServices,
    @JvmField val orderApi: OrderApi,
    private val orderMapper: OrderMapper,
    private val environment: AppConfig,
    @JvmField val sessionConfig: AppContextHolder,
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
        // Kind 19 fetches the QR code image of the URL it is given (fetchQrCode).
        @Suppress("UNCHECKED_CAST")
        val builder = StoreBuilder.from(Fetcher.of(dispatchCtx as suspend (String) -> Any))
        
        builder.cachePolicy(MemoryPolicy.builder<String, Any>().build())
        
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
        // submitOrderRef(ref): the order call of the order repository's API (OrderApi.getOrder with the groups its
        // loadOrder sends), which answers the Response read below (inferred; the member exists nowhere).
        val raw = orderRemote.api.getOrder(orderId, OrderRepository.orderResponseGroups)
        val body = raw.body()
        // A successful status with a null body is treated like an HTTP error, so Negotiator sees
        // an HttpException either way.
        if (!raw.raw().isSuccessful || body == null) throw HttpException(raw)
        // The domain order: OrderService.fetchOrder, the one caller, reads the result as an Order.
        Success(orderMapper.toDomain(body))
    } catch (e: Throwable) {
        Tag.e(e, "Error in api request : ${e.message}")
        Negotiator(e, ApiErrorBuilder().handler)
    }

    override fun observeOrder(orderId: String, secured: Boolean): Flow<OrderViewDto?> {
        return orderRemote.observeOrder(orderId, secured)
    }

    override suspend fun fetchOrderPayment(orderId: String) = (try {
        // getOrderPayment(ref): the order's status call (OrderApi.getPreparationStatus answers the order's status,
        // which SupplementaryPaymentService reads; inferred).
        val raw = orderApi.getPreparationStatus(orderId)
        val body = raw.body()
        if (!raw.raw().isSuccessful || body == null) throw HttpException(raw)
        Success(body)
    } catch (e: Throwable) {
        Tag.e(e, "Error in api request : ${e.message}")
        // Payment errors go through PaymentErrorHandler instead of DefaultErrorHandler. Unmapped
        // errors still end as GenericFailure.
        Negotiator(e, paymentErrorHandler)
    }).let { result ->
        // unwrap (exists nowhere): the status view is answered as the order's status.
        if (result is Success<*>) Success((result.value as OrderStatusViewDto).status?.toEntity()) else result
    }

    /**
     * PaymentErrorHandler(this, 7) held as ApiRequestResult(handler, 22) (R8 lambdas that exist nowhere). Inferred
     * from the one caller, SupplementaryPaymentService, which tells an unknown order (OrderNotFoundException) from
     * other failures: 404 is that, as PurchaseState maps it; other codes take the default mapping.
     */
    private val paymentErrorHandler = object : ErrorHandler {
        override fun handle(error: HttpError): Throwable? =
            if (error.code == 404) OrderNotFoundException() else ApiErrorBuilder().handler.handle(error)
    }

    override fun buildOrderCodeUrl(orderId: String, userRef: String): String {
        val base = environment.baseUrl()
        // No separator is added after the base URL, so baseUrl() must end with "/". The ids are
        // inserted as given, without escaping.
        return "${base}api/order/$orderId/$userRef/code"
    }

    /**
     * DaoProvider's order lookup (no body for this class anywhere; androidx.compose.foundation.g_2 kind 6 shows the
     * form: an order the backend doesn't know gives null, any other failure is thrown). Inferred: the order
     * repository's order call, mapped to the domain order; it has no cache, so every lookup is fresh.
     */
    override suspend fun getOrder(orderRef: String, fresh: Boolean): Order? =
        when (val result = orderRemote.loadOrder(orderRef, false)) {
            is Success -> orderMapper.toDomain(result.value)
            is Failure -> if (result.error is OrderNotFoundException) null else throw result.error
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
            Negotiator(e, ApiErrorBuilder().handler)
        }
        // Failures are logged and then dropped, so the caller gets an empty list. An error
        // therefore looks the same as having no orders.
        return when (result) {
            is Success -> result.value as List<*>
            is Failure -> emptyList<Any>()
        }
    }

    override suspend fun fetchOrderDetails(orderId: String): Result2<*> = try {
        // getOrderDetails(ref): the order call of the order API (getOrder, with the groups of OrderRepository.loadOrder;
        // inferred, no other call answers an order by its ref).
        val response = orderApi.getOrder(orderId, OrderRepository.orderResponseGroups)
        // Only the status is checked and the body is ignored, so success carries Unit.
        if (!response.raw().isSuccessful) throw HttpException(response)
        Success(Unit)
    } catch (e: Throwable) {
        Tag.e(e, "Error in api request : ${e.message}")
        Negotiator(e, ApiErrorBuilder().handler)
    }

    override suspend fun payOrder(orderId: String): Result2<*> = try {
        val response = orderApi.getPreparationStatus(orderId)
        if (!response.raw().isSuccessful) throw HttpException(response)
        Success(Unit)
    } catch (e: Throwable) {
        Tag.e(e, "Error in api request : ${e.message}")
        Negotiator(e, ApiErrorBuilder().handler)
    }

    override suspend fun validateOrder(orderId: String): Result2<*> = try {
        // The order is sent to the restaurant's kitchen (its one caller, GeofencingService, does so when the customer
        // arrives), from this device as the order was placed (app.order4.OrderRepository.getDeviceInfo); the call
        // was the image download's, which takes an image's url, not an order ref.
        val device = DeviceDto(Braze.getInstance(sessionConfig.context).deviceId, DeviceTypeDto.ANDROID)
        val response = orderApi.injectOrder(orderId, device)
        if (!response.raw().isSuccessful) throw HttpException(response)
        Success(Unit)
    } catch (e: Throwable) {
        Tag.e(e, "Error in api request : ${e.message}")
        Negotiator(e, ApiErrorBuilder().handler)
    }

    override suspend fun closeOrder(orderId: String): Result2<*> = try {
        val response = orderApi.getDelivererPhone(orderId)
        if (!response.raw().isSuccessful) throw HttpException(response)
        Success(Unit)
    } catch (e: Throwable) {
        Tag.e(e, "Error in api request : ${e.message}")
        Negotiator(e, ApiErrorBuilder().handler)
    }

    override suspend fun refundOrder(orderId: String): Result2<*> = try {
        val response = orderApi.pushParkingNotification(orderId)
        if (!response.raw().isSuccessful) throw HttpException(response)
        Success(Unit)
    } catch (e: Throwable) {
        Tag.e(e, "Error in api request : ${e.message}")
        Negotiator(e, ApiErrorBuilder().handler)
    }

    override suspend fun updateItemQuantity(orderId: String, status: Int): Result2<*> = try {
        val response = orderApi.updateGeofencingEta(orderId, status)
        if (!response.raw().isSuccessful) throw HttpException(response)
        Success(Unit)
    } catch (e: Throwable) {
        Tag.e(e, "Error in api request : ${e.message}")
        Negotiator(e, ApiErrorBuilder().handler)
    }

    override suspend fun updateOrderStatus(orderId: String, status: String): Result2<*> = try {
        // updateCardWallet(ref, status): the parking-space call (its one caller, OrderStatusUseCase, is
        // ParkingSpaceViewModel's: Koin DefinitionDispatcher 24).
        val response = orderApi.setParkingSpace(orderId, status)
        if (!response.raw().isSuccessful) throw HttpException(response)
        Success(Unit)
    } catch (e: Throwable) {
        Tag.e(e, "Error in api request : ${e.message}")
        Negotiator(e, ApiErrorBuilder().handler)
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
    private fun Negotiator(error: Throwable, handler: ErrorHandler): Result2<*> {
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
                val errors = handler.handle(httpErr)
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
