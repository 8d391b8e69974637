// Left out of the build (build/left-out.txt): the first commit's lines that the built PaymentTypesRepository.kt no
// longer holds (16 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of PaymentTypesRepository.kt dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// 23d8ba19, 877beacf, 5017b848, 3dfaced0.
package paymenttypes
import com.google.common.reflect.h0_2
import app.ui2.AppConfigHolder
import app.coroutines.ApiTaskLambda
import requests.ApiRequestResult
import support.sendValueCopy
class PaymentTypesRepository(private val api: PaymentApi) {
    private val cache = h0_2(ApiRequestResult(ApiTaskLambda { key: PaymentTypesKey ->
        api.getPaymentTypes(dalleBex.type, restaurantId)
    })).apply {
        d = AppConfigHolder.newBuilder().apply { expireAfter(CACHE_EXPIRY) }.build()
        // clearing d.
        if (FeatureFlagRegistry.isFeatureEnabled(CacheFlag.DISABLE_CACHE)) {
            d = null
        }
    }.t()
    /**
     * Gives Success with the list or GenericFailure wrapping any throwable. A result that is not a
     * List fails the cast and also becomes GenericFailure.
     */
    suspend fun fetchPaymentTypes(dalleBex: DalleBex, restaurantId: String): Any = try {
        Success(cache.sendValueCopy(PaymentTypesKey(dalleBex, restaurantId)) as List<*>)
    } catch (t: Throwable) {
    }
}
