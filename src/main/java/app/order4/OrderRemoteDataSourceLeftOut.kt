// Left out of the build (build/left-out.txt): the first commit's lines that the built OrderRemoteDataSource.kt no
// longer holds (78 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of OrderRemoteDataSource.kt dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// 8d0ba022, 59da4984, 7f3fa5e2, 14f4843d, b5a85142, b62ef267, 3dfaced0.
// What was dropped, and the proof: OrderRemoteDataSource.fetchRestAmountToPay and prepareOrder are members of
// another version that nothing calls and that can't compile. The other lines here are edits of lines whose names
// the build holds under other names.
package app.order4
import com.google.common.reflect.h0_2
import common.MemoryPolicy
import common.unwrap
import environment.AppConfig
import errors.PaymentErrorHandler
import fr.rallelix.mcdplus.domain.order.AmountNotFoundException
import http.HttpResponse2
import json.JsonParser
import logging.Tag
import network.DefaultErrorHandler
import request.ApiRequestResult
import serializer.ErrorBodySerializer
import service.OrderService
import session.AppContext
import app.dispatch6.DispatchHolder
class OrderRemoteDataSource(
    private val orderService: OrderService,
    private val orderApi: OrderApi,
    private val sessionConfig: AppContext,
) : RestaurantDataSource {
    private val retrofit: DispatchHolder = run {
        val bridge = DispatchLambda2(dispatchCtx)
        val opId = ApiRequestResult(bridge)
        val builder = h0_2(opId)
        builder.d = MemoryPolicy.builder().build()
        if (FeatureFlagRegistry.isEnabled(CacheFlag.DISABLE_CACHE)) {
            builder.d = null
        }
        builder.t()
    }
    override suspend fun cancelOrder(orderId: String): Result2 = try {
        val response = orderApi.sendAmbientRotationEvent(orderId, defaultGroups)
    } catch (e: Throwable) {
    }
    override suspend fun fetchOrderResult(orderId: String): Result2 = try {
        val raw = orderRemote.submitOrderRef(orderId)
        Success(body)
    } catch (e: Throwable) {
        Negotiator(e, DefaultErrorHandler())
    }
    override suspend fun fetchRestAmountToPay(orderId: String): Result2 {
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
    } catch (e: Throwable) {
        Negotiator(e, ApiRequestResult(PaymentErrorHandler(this, 7), 22))
    }).unwrap()
    override suspend fun fetchOrderItems(orderId: String): List<*> {
        val result = try {
            val response = orderApi.getOrder(orderId, 10, hlo, statuses)
        } catch (e: Throwable) {
            Negotiator(e, DefaultErrorHandler())
        }
    }
    override suspend fun fetchOrderDetails(orderId: String): Result2 = try {
        val response = orderApi.getOrderDetails(orderId)
    } catch (e: Throwable) {
        Negotiator(e, DefaultErrorHandler())
    }
    override suspend fun payOrder(orderId: String): Result2 = try {
    } catch (e: Throwable) {
        Negotiator(e, DefaultErrorHandler())
    }
    override suspend fun validateOrder(orderId: String): Result2 = try {
        val response = orderApi.getImage(orderId)
    } catch (e: Throwable) {
        Negotiator(e, DefaultErrorHandler())
    }
    override suspend fun closeOrder(orderId: String): Result2 = try {
    } catch (e: Throwable) {
        Negotiator(e, DefaultErrorHandler())
    }
    override suspend fun prepareOrder(orderId: String): Result2 = try {
        val response = orderApi.getDeliveryUpdate(orderId)
        val body = response.body()
        if (!response.raw().isSuccessful || body == null) throw HttpException(response)
        Success(orderMapper.toDeliveryUpdate(body))
    } catch (e: Throwable) {
        Tag.e(e, "Error in api request : ${e.message}")
        Negotiator(e, DefaultErrorHandler())
    }
    override suspend fun refundOrder(orderId: String): Result2 = try {
    } catch (e: Throwable) {
        Negotiator(e, DefaultErrorHandler())
    }
    override suspend fun updateItemQuantity(orderId: String, status: Int): Result2 = try {
    } catch (e: Throwable) {
        Negotiator(e, DefaultErrorHandler())
    }
    override suspend fun updateOrderStatus(orderId: String, status: String): Result2 = try {
        val response = orderApi.updateCardWallet(orderId, status)
    } catch (e: Throwable) {
        Negotiator(e, DefaultErrorHandler())
    }
    fun PurchaseState(resp: HttpResponse2<OrderViewDto>, responseBody: OrderViewDto?): Result2 {
    }
    private fun Negotiator(error: Throwable, handler: ApiRequestResult): Result2 {
        val failure = try {
            if (error is HttpException) {
                val body = if (errBody != null) {
                    try {
                        errBody.errorBody()?.let {
                            JsonParser.json.decode(json, ErrorBodySerializer)
                        }
                    } catch (e: Throwable) {
                    }
                } else {
                }
                val errors = (handler.value as ErrorHandler).handle(httpErr)
            } else {
            }
        } catch (e: Throwable) {
        }
    }
}
