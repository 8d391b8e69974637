// Left out of the build (build/left-out.txt): the first commit's lines that PaymentService.kt no longer holds (19
// lines), moved here unchanged, in the declarations they stood in. Why: lines of PaymentService.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 8bb88316,
// 9eea00af, 960aaef6, 60345975, 7a707929.
package app.payment.paypal
import cache.Fetchers
import cachepolicy.CachePolicies
import com.google.common.reflect.h0_2
import flows.FlowUtils
import logging.Logger3
class PaymentService(
) : UserPreferences {
    val service = h0_2(Fetchers.fromSuspend(PaymentServiceLambdas(this, null, 2)))
        .run {
            val builder = CachePolicies.newBuilder()
            d = builder.build()
            if (FeatureFlagRegistry.isFeatureEnabled(CacheFlag.DISABLE_CACHE)) {
                d = null
            }
            t()
        }
    suspend fun validateAuthentication(
    ): OrderResponse = (activityProvider as MainActivityCallbacks).currentActivity?.let { activity->
    }.run {
        val paResMessage = FlowUtils.awaitFirst((dispatcher as AcsResultDispatcher).paResMessages)
        if (paResMessage == "PAYMENT_CANCELLATION") {
            Logger3.Default.debug("PAYMENT RESULT : $paResMessage")
        }
        runCatching {
        }.onFailure { throwable ->
            throwable.also { Logger3.Default.error(it, "cardValidateAuthenticationAndOrder : ${it.message}") }
        }.getOrThrow()
    }
    suspend fun payWithCard(
    ) {
        runCatching {
        }.onFailure { throwable ->
            throwable.also { Logger3.Default.error(it, "cardCheckEnrollment : ${it.message}") }
        }.getOrThrow().let { cardCheckEnrollmentResponse: CardCheckEnrollmentResponse ->
            when (val redirectionStatusCode = cardCheckEnrollmentResponse.redirectionStatusCode) {
                "01" -> runCatching {
                }.onFailure { throwable ->
                    throwable.also { Logger3.Default.error(it, "cardOrder : ${it.message}") }
                }.getOrThrow()
                else -> {
                    Logger3.Default.debug("pay : ${cardCheckEnrollmentResponse.redirectionStatusCode}")
                }
            }
        }.run { throwOnError() }
    }
    suspend fun payWithWallet(
    ) {
        runCatching {
        }.onFailure { throwable ->
            throwable.also { Logger3.Default.error(it, "walletCheckEnrollment ${it.message}") }
        }.getOrThrow().let { enrollment: WalletCheckEnrollmentResponse ->
            when (val redirectionStatusCode = enrollment.redirectionStatusCode) {
                "01" -> {
                    runCatching {
                    }.onFailure { throwable ->
                        throwable.also { Logger3.Default.warn(it, "walletOrder : ${it.message}") }
                    }.getOrThrow()
                }
                else -> {
                    Logger3.Default.debug("pay : ${enrollment.redirectionStatusCode}")
                }
            }
        }.run { throwOnError() }
    }
}
