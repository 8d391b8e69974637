package app.coroutine

import app.di4.Result2
import kotlinx.coroutines.flow.Flow
import persistence.DaoProvider

/**
 * The order data source (implemented by app.order4.OrderRemoteDataSource). Its members are
 * suspend functions that Kotlin implementers override, so the interface is declared in Kotlin.
 * The order lookup by ref is DaoProvider.getOrder (callers' fetchData/findOrder forms point at it).
 * The members below are the ones OrderRemoteDataSource overrides; their return types are the
 * overrides' own.
 */
interface RestaurantDataSource : DaoProvider {
    suspend fun cancelOrder(orderId: String): Result2<*>

    suspend fun fetchOrderResult(orderId: String): Result2<*>

    fun observeOrder(orderId: String, secured: Boolean): Flow<*>

    suspend fun fetchOrderPayment(orderId: String): Any?

    fun buildOrderCodeUrl(orderId: String, userRef: String): String

    suspend fun fetchOrderItems(orderId: String): List<*>

    suspend fun fetchOrderDetails(orderId: String): Result2<*>

    suspend fun payOrder(orderId: String): Result2<*>

    suspend fun validateOrder(orderId: String): Result2<*>

    suspend fun closeOrder(orderId: String): Result2<*>

    suspend fun refundOrder(orderId: String): Result2<*>

    suspend fun updateItemQuantity(orderId: String, status: Int): Result2<*>

    suspend fun updateOrderStatus(orderId: String, status: String): Result2<*>
}
