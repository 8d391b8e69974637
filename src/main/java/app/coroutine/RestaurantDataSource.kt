package app.coroutine

import app.di4.Result2
import app.order5.OrderRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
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

    suspend fun fetchRestAmountToPay(orderId: String): Result2<*>

    suspend fun fetchOrderPayment(orderId: String): Any?

    fun buildOrderCodeUrl(orderId: String, userRef: String): String

    suspend fun fetchOrderItems(orderId: String): List<*>

    suspend fun fetchOrderDetails(orderId: String): Result2<*>

    suspend fun payOrder(orderId: String): Result2<*>

    suspend fun validateOrder(orderId: String): Result2<*>

    suspend fun closeOrder(orderId: String): Result2<*>

    suspend fun prepareOrder(orderId: String): Result2<*>

    suspend fun refundOrder(orderId: String): Result2<*>

    suspend fun updateItemQuantity(orderId: String, status: Int): Result2<*>

    suspend fun updateOrderStatus(orderId: String, status: String): Result2<*>

    companion object {
        // Loading the interface also initializes the shared entry list.
        @JvmField
        val INITIALIZED: Boolean = initialize()

        /**
         * Always returns true, so the field initializer above only serves to touch
         * StaticEntries.ENTRIES.
         */
        @JvmStatic
        fun initialize(): Boolean {
            val entries: ArrayList<*> = StaticEntries.ENTRIES
            return true
        }

        /**
         * Any source that is not an OrderRepository throws ClassCastException. The load runs on the
         * repository's io dispatcher.
         */
        @JvmStatic
        suspend fun loadOrder(source: RestaurantDataSource, id: String): Any? {
            val repository = source as OrderRepository
            val dispatcher: CoroutineDispatcher = repository.dispatchers.io()
            return withContext(dispatcher, androidx.compose.foundation.g_2(repository, id, false, null, 6))
        }
    }
}
