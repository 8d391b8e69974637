// Left out of the build (build/left-out.txt): the first commit's lines that CachedReservationRepository.kt no
// longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// CachedReservationRepository.kt edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: 5017b848.
package zenvarel.card
import app.ui3.sendValue
import app.ui3.sendValueCopy
class CachedReservationRepository(private val paymentApi: ZenvarelPaymentApi) {
    suspend fun fetchReservationHistory(customerRef: String, useSendValue: Boolean): Result2<List<ZenvarelCardDto>> =
        runCatching {
            val reservations = if (useSendValue)
                sendValue<List<ZenvarelCardDto>>(httpClient, customerRef)
            else
                sendValueCopy<List<ZenvarelCardDto>>(httpClient, customerRef)
        }.fold(
        )
}
// The cache client (its field and the init block that builds it) and fetchReservationHistory moved here unchanged,
// with the imports only they use, so that the class and its constructor compile: app.dispatch6.DispatchHolder,
// app.request.ApiRequestResult, app.ui2.AppConfigHolder exist nowhere, the Store copy h0_2 and store4 are not built,
// DispatchLambda2 is left out.
import app.dispatch6.DispatchHolder
import app.screencapture.DispatchLambda2
import app.request.ApiRequestResult
import app.ui2.AppConfigHolder
import com.dropbox.android.external.store4.fresh
import com.dropbox.android.external.store4.get
import com.google.common.reflect.h0_2
class CachedReservationRepository(private val paymentApi: ZenvarelPaymentApi) {
    private val httpClient: DispatchHolder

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
     * Throws only CancellationException. Any other exception from either send path, including
     * HTTP errors, becomes a GenericFailure.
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
            onFailure = {
                if (it is kotlin.coroutines.cancellation.CancellationException) throw it
                GenericFailure(it)
            }
        )
}
