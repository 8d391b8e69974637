package paymenttypes

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.MemoryPolicy
import com.dropbox.android.external.store4.StoreBuilder
import featureflags.CacheFlag
import featureflags.FeatureFlagRegistry
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import app.di4.GenericFailure
import app.di4.Result2
import app.di4.Success
import app.payment3.PaymentApi
import fr.rallelix.mcdplus.data.dto.order.PaymentTypeDto
import fr.rallelix.mcdplus.data.dto.toDto
import com.dropbox.android.external.store4.get
import kotlin.time.Duration.Companion.minutes
import kotlin.coroutines.cancellation.CancellationException

class PaymentTypesRepository(private val api: PaymentApi) {
    // Store 4 cache (StoreBuilder.from(Fetcher.of), MemoryPolicy for the expiry, build()).
    @OptIn(kotlin.time.ExperimentalTime::class) // Store 4's MemoryPolicy takes a kotlin.time.Duration
    private val cache = StoreBuilder.from(Fetcher.of { key: PaymentTypesKey ->
        val dalleBex = key.dalleBex
        val restaurantId = key.restaurantId
        // The dalleBex query goes out as the DalleBexDto name, as the other APIs' dalleBex queries.
        api.getPaymentTypes(restaurantId, dalleBex.toDto().toString())
    }).apply {
        // Entries are configured with the five-minute CACHE_EXPIRY.
        cachePolicy(MemoryPolicy.builder<PaymentTypesKey, List<PaymentTypeDto>>().apply { setExpireAfterWrite(CACHE_EXPIRY) }.build())
        // This runs after the expiry config is set, so the DISABLE_CACHE flag overrides it by
        // clearing the policy.
        if (FeatureFlagRegistry.isFeatureEnabled(CacheFlag.DISABLE_CACHE)) {
            disableCache()
        }
    }.build()

    companion object {
        private val CACHE_EXPIRY = 5.minutes
    }

    /**
     * Gives Success with the list or GenericFailure wrapping any throwable other than cancellation.
     */
    suspend fun fetchPaymentTypes(dalleBex: DalleBex, restaurantId: String): Result2<List<PaymentTypeDto>> = try {
        Success(cache.get(PaymentTypesKey(dalleBex, restaurantId)))
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        GenericFailure(t)
    }
}
