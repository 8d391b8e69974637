package zenvarel.card

import app.di4.GenericFailure
import app.di4.Result2
import app.di4.Success
import app.dispatch6.DispatchHolder
import app.screencapture.DispatchLambda2
import app.request.ApiRequestResult
import app.ui2.AppConfigHolder
import com.dropbox.android.external.store4.fresh
import com.dropbox.android.external.store4.get

import com.google.common.reflect.h0_2

import fr.rallelix.mcdplus.data.payment.dornevex.zenvarel.card.ZenvarelCardDto

import featureflags.CacheFlag
import featureflags.FeatureFlagRegistry

import kotlin.time.Duration.Companion.minutes

class CachedReservationRepository(private val paymentApi: ZenvarelPaymentApi) {
    private val httpClient: DispatchHolder

    companion object {
        /**
         * Cached results expire two minutes after they are stored.
         */
        private val cacheDuration = 2.minutes
    }

    init {
        // The request takes a customer ref and calls fetchZenvarelCards with it.
        val dispatchLambda = DispatchLambda2 { customerRef: String ->
            paymentApi.fetchZenvarelCards(customerRef)
        }
        val apiRequestResult = ApiRequestResult(dispatchLambda)
        val request = h0_2(apiRequestResult)
        val config = AppConfigHolder.newBuilder().apply {
            setExpiration(cacheDuration)
        }.build()
        // The expiration policy is set before the flag check so the flag can clear it.
        request.d = config

        // Without a cache policy every call goes to the network.
        if (FeatureFlagRegistry.isFeatureEnabled(CacheFlag.DISABLE_CACHE)) {
            request.d = null
        }

        // Built only after request.d has its final value.
        httpClient = request.t()
    }

    /**
     * Never throws. Any exception from either send path, including HTTP errors, becomes a
     * GenericFailure.
     */
    suspend fun fetchReservationHistory(customerRef: String, useSendValue: Boolean): Result2<List<ZenvarelCardDto>> =
        runCatching {
            val reservations = if (useSendValue)
                httpClient.fresh(customerRef)
            else
                httpClient.get(customerRef)

            reservations
        }.fold(
            onSuccess = { Success(it) },
            onFailure = { GenericFailure(it) }
        )
}
