package app.order5

import app.dao.DaoProvider
import data.loyalty.model.ApiErrorBuilder
import data.loyalty.model.HttpError
import featureflags.CacheFlag
import featureflags.FeatureFlagRegistry
import app.holder2.AuthStore
import logging.Logger
import app.order4.OrderApi
import fr.rallelix.mcdplus.data.dto.order.OrderCreationDto
import fr.rallelix.mcdplus.data.dto.order.OrderViewDto
import app.order4.OrderMapper
import app.di4.GenericFailure
import app.di4.NetworkFailure
import app.di4.Result2
import app.di4.Success
import app.store.DataStoreHolder
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.MemoryPolicy
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.fresh
import fr.rallelix.mcdplus.data.dto.ResponseGroupsDto
import retrofit2.HttpException

class OrderRepository(
    val api: OrderApi,
    val store: OrderMapper,
    private val settings: DaoProvider,
    private val tracker: AuthStore
) {
    @OptIn(kotlin.time.ExperimentalTime::class) // Store 4's cache policy API
    private val primaryClient = StoreBuilder.from(Fetcher.of { key: OrderStoreKey -> store.fetchOrderCreation(key) })
        .apply {
            cachePolicy(MemoryPolicy.builder<OrderStoreKey, OrderCreationDto>().build())
            // The cache() value is set first and then cleared when DISABLE_CACHE is enabled, so
            // the flag always wins over the configured value.
            if (FeatureFlagRegistry.isFeatureEnabled(CacheFlag.DISABLE_CACHE)) disableCache()
        }
        .build()

    @OptIn(kotlin.time.ExperimentalTime::class) // Store 4's cache policy API
    private val secondaryClient = StoreBuilder.from(Fetcher.of { orderRef: String -> store.fetchOrderCreationByRef(orderRef) })
        .apply {
            cachePolicy(MemoryPolicy.builder<String, OrderCreationDto>().build())
            // Same rule as the primary client: DISABLE_CACHE always overrides the configured
            // cache().
            if (FeatureFlagRegistry.isFeatureEnabled(CacheFlag.DISABLE_CACHE)) disableCache()
        }
        .build()

    suspend fun getOrderCreation(request: OrderStoreKey): Result2<OrderCreationDto> {
        return try {
            // Every Throwable is turned into GenericFailure, so callers get a Result2 and never an
            // exception.
            Success(primaryClient.fresh(request))
        } catch (ex: Throwable) {
            GenericFailure(ex)
        }
    }

    suspend operator fun invoke(orderRef: String): Result2<OrderCreationDto> {
        return try {
            Success(secondaryClient.fresh(orderRef))
        } catch (ex: Throwable) {
            GenericFailure(ex)
        }
    }

    suspend fun loadOrder(orderRef: String, secured: Boolean): Result2<OrderViewDto> {
        return try {
            val response = if (secured) api.getSecuredOrder(orderRef, orderResponseGroups) else api.getOrder(
                orderRef,
                orderResponseGroups
            )
            // A non-successful status and a successful response with a null body both throw
            // HttpException, so both take the error mapping below.
            Success(response.takeIf { it.isSuccessful }?.body() ?: throw HttpException(response))
        } catch (throwable: Throwable) {
            Logger.e(throwable, "Error in api request : ${throwable.message}")
            // Any failure while mapping the HTTP error falls back to a generic failure
            runCatching {
                val httpException = throwable as? HttpException
                val error = httpException?.let {
                    // If the error body is missing or fails to parse, errorBody is null and
                    // HttpError is still built from the code and message.
                    val errorBody = it.response()?.let { response ->
                        runCatching {
                            response.errorBody()?.let { body ->
                                DataStoreHolder.DATA_STORE.parseToJsonElement(body.string())
                            }
                        }.getOrNull()
                    }
                    ApiErrorBuilder().handler.handle(HttpError(it.code(), it.message(), errorBody))
                }

                // error is null for anything that is not an HttpException, which makes the result
                // GenericFailure.
                error?.let { NetworkFailure(it) }
            }.getOrNull() ?: GenericFailure(throwable)
        }
    }

    companion object {
        /**
         * loadOrder sends these groups for both the secured and the plain endpoint.
         */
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
