package paymenttypes

import com.google.common.reflect.h0_2
import app.ui2.AppConfigHolder
import app.coroutines.ApiTaskLambda
import featureflags.CacheFlag
import featureflags.FeatureFlagRegistry
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import app.di4.GenericFailure
import app.di4.Success
import app.payment3.PaymentApi
import requests.ApiRequestResult
import com.dropbox.android.external.store4.get
import kotlin.time.Duration.Companion.minutes

class PaymentTypesRepository(private val api: PaymentApi) {
    private val cache = h0_2(ApiRequestResult(ApiTaskLambda { key: PaymentTypesKey ->
        val dalleBex = key.dalleBex
        val restaurantId = key.restaurantId
        api.getPaymentTypes(dalleBex.type, restaurantId)
    })).apply {
        // Entries are configured with the five-minute CACHE_EXPIRY.
        d = AppConfigHolder.newBuilder().apply { expireAfter(CACHE_EXPIRY) }.build()
        // This runs after the expiry config is set, so the DISABLE_CACHE flag overrides it by
        // clearing d.
        if (FeatureFlagRegistry.isFeatureEnabled(CacheFlag.DISABLE_CACHE)) {
            d = null
        }
    }.t()

    companion object {
        private val CACHE_EXPIRY = 5.minutes
    }

    /**
     * Gives Success with the list or GenericFailure wrapping any throwable. A result that is not a
     * List fails the cast and also becomes GenericFailure.
     */
    suspend fun fetchPaymentTypes(dalleBex: DalleBex, restaurantId: String): Any = try {
        Success(cache.get(PaymentTypesKey(dalleBex, restaurantId)) as List<*>)
    } catch (t: Throwable) {
        GenericFailure(t)
    }
}
