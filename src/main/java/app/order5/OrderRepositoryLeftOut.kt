// Left out of the build (build/left-out.txt): the first commit's lines that the built OrderRepository.kt no longer
// holds (41 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// OrderRepository.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 8d0ba022,
// 59da4984, 07b93801, 14f4843d, 15e00707, 960aaef6.
// What was dropped, and the proof: order5.OrderRepository.getOrderCreation and invoke(ref) are members of another
// version that nothing calls and that can't compile.
package app.order5
import app.di.DaoProvider
import data.loyalty.model.ErrorHandler
import app.fetch.FetchFlow
import app.fetcher.StoreFetcher
import app.logging.Logger3
import app.order4.OrderCreationDto
import app.serialization.CharsetHolder
import app.store.JsonParser
import app.ui2.AppConfigHolder
import app.ui3.sendValue
import com.google.common.reflect.h0_2
class OrderRepository(
    private val api: OrderApi,
    private val store: OrderMapper,
) {
    private val primaryClient = h0_2(StoreFetcher(FetchFlow { key: OrderStoreKey -> store.fetchOrderCreation(key) }))
        .apply {
            d = AppConfigHolder.getInstance().cache()
            // The cache() value is set first and then cleared when DISABLE_CACHE is enabled, so
            // the flag always wins over the configured value.
            if (FeatureFlagRegistry.isEnabled(CacheFlag.DISABLE_CACHE)) d = null
        }
        .t()
    private val secondaryClient = h0_2(StoreFetcher(FetchFlow { orderRef: String -> store.fetchOrderCreationByRef(orderRef) }))
        .apply {
            d = AppConfigHolder.getInstance().cache()
            // Same rule as the primary client: DISABLE_CACHE always overrides the configured
            // cache().
            if (FeatureFlagRegistry.isEnabled(CacheFlag.DISABLE_CACHE)) d = null
        }
        .t()
    suspend fun getOrderCreation(request: OrderStoreKey): Result2<OrderCreationDto> {
        return try {
            // Every Throwable is turned into GenericFailure, so callers get a Result2 and never an
            // exception.
            Success(sendValue(primaryClient, request))
        } catch (ex: Throwable) {
            GenericFailure(ex)
        }
    }
    suspend operator fun invoke(orderRef: String): Result2<OrderCreationDto> {
        return try {
            Success(sendValue(secondaryClient, orderRef))
        } catch (ex: Throwable) {
            GenericFailure(ex)
        }
    }
    suspend fun loadOrder(orderRef: String, secured: Boolean): Result2<app.order4.OrderDto> {
        return try {
        } catch (throwable: Throwable) {
            Logger3.e(throwable, "Error in api request : ${throwable.message}")
            runCatching {
                val error = httpException?.let {
                    val errorBody = it.response()?.let { response ->
                        runCatching {
                            response.errorBody()?.let { body ->
                                JsonParser.json.parse(body.string(), CharsetHolder.charset)
                            }
                        }.getOrNull()
                    }
                    ErrorHandler.handle(HttpError(it.code(), it.message(), errorBody))
                }
            }.getOrNull() ?: GenericFailure(throwable)
        }
    }
}
