/*
 * Drives card, wallet and PayPal payments through the in-app PaymentManager SDK and turns its
 * response codes into PaymentException or PaymentCardRegistrationException. Every SDK call is
 * given the current activity, got by casting activityProvider to MainActivityCallbacks. Card and
 * wallet payments first check 3-D Secure enrollment. Code "00" opens ACSWebViewActivity and waits
 * on dispatcher.paResMessages before ordering, "01" orders directly, and any other code fails. The
 * resulting OrderResponse is then checked by throwOnError. PayPal opens PaypalWebViewActivity and
 * waits on paypalFlow for the outcome, and the service property builds a memory-cached Store of
 * wallet payment means.
 */
package app.payment.paypal

import android.content.Intent
import app.lifecycle.MainActivityCallbacks
import app.payment.checkout.CardErrorKind
import app.payment.checkout.GenericPaymentError
import app.payment.environment.PaymentEnvironment
import app.payment.toPaymentErrorType
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.MemoryPolicy
import com.dropbox.android.external.store4.StoreBuilder
import com.wl.sips.inapp.sdk.PaymentManager
import com.wl.sips.inapp.sdk.pojo.AddCardResponse
import com.wl.sips.inapp.sdk.pojo.CardCheckEnrollmentResponse
import com.wl.sips.inapp.sdk.pojo.OrderResponse
import com.wl.sips.inapp.sdk.pojo.WalletCheckEnrollmentResponse
import com.wl.sips.inapp.sdk.pojo.WalletPaymentMeanData
import featureflags.CacheFlag
import featureflags.FeatureFlagRegistry
import kotlinx.coroutines.flow.first
import fr.rallelix.mcdplus.domain.payment.PaymentException
import fr.rallelix.mcdplus.domain.payment.card.PaymentCardRegistrationException
import fr.rallelix.mcdplus.sips.acs.ACSWebViewActivity
import fr.rallelix.mcdplus.sips.paypal.PaypalWebViewActivity
import fr.rallelix.mcdplus.sips.model.WalletKey
import logging.Logger
import paymentdata.PaymentServiceLambdas
import zaltatro.PaymentStore

/**
 * activityProvider must also implement MainActivityCallbacks: every method casts it, so any other
 * implementation fails with ClassCastException on first use.
 */
class PaymentService(
    val paymentManager: PaymentManager,
    val dispatcher: PaymentEnvironment,
    val paypalFlow: PaypalResultWaiter,
    val paymentStore: PaymentStore,
    val activityProvider: ActivityInitializers,
) : UserPreferences {

    @Suppress("MemberNameEqualsClassName")
    // Store 4 (h0_2 = StoreBuilder, Fetchers.fromSuspend = Fetcher.of, CachePolicies.newBuilder =
    // MemoryPolicy.builder, d = the memory policy, t() = build()); keyed as payment.cards.WalletCardRepository
    // reads it (fetchFresh/fetchCached(walletKey) -> its payment means).
    val service = StoreBuilder.from(Fetcher.of(PaymentServiceLambdas(this, null, 2)))
        .run {
            val builder = MemoryPolicy.builder<WalletKey, List<WalletPaymentMeanData>>()
            // A max size of 1 keeps the payment-means list of only one WalletKey in memory, so
            // fetching another key evicts the previous entry.
            builder.setMaxSize(1L)
            cachePolicy(builder.build())

            // The flag is read once, when this property is initialised, so toggling it later has
            // no effect on an already built service.
            if (FeatureFlagRegistry.isFeatureEnabled(CacheFlag.DISABLE_CACHE)) {
                disableCache()
            }
            build()
        }

    fun addCard(
        number: String,
        name: String,
        expirationDate: String?,
        cvv: String?,
        publicKeyValue: String,
        redirectionData: String,
        redirectionUrl: String,
        redirectionVersion: String,
    ): AddCardResponse {
        return paymentManager.addCard(
            (activityProvider as MainActivityCallbacks).currentActivity,
            number,
            name,
            expirationDate,
            cvv,
            publicKeyValue,
            redirectionData,
            redirectionUrl,
            redirectionVersion
        ).also { response ->
            if (response.inAppResponseCode != "00") {
                // Any code other than "00" fails registration. A non-empty code is mapped through
                // toPaymentErrorType, while a null or empty code falls through to the elvis and
                // gives GenericPaymentError. On "00" the response is returned unchanged.
                response.inAppResponseCode
                    ?.takeIf { it.isNotEmpty() }
                    ?.let(::toPaymentErrorType)
                    ?.let { errorType -> throw PaymentCardRegistrationException(errorType) }
                    ?: throw PaymentCardRegistrationException(GenericPaymentError)
            }
        }
    }

    fun deleteCard(
        cardId: String,
        publicKeyValue: String,
        redirectionData: String,
        redirectionUrl: String,
        redirectionVersion: String) {
        // cardId.toInt() runs before the SDK call and outside any runCatching, so a non-numeric id
        // such as "abc" throws NumberFormatException straight to the caller.
        paymentManager.deletePaymentMean(
            (activityProvider as MainActivityCallbacks).currentActivity,
            cardId.toInt(),
            publicKeyValue,
            redirectionData,
            redirectionUrl,
            redirectionVersion
        )
    }

    /**
     * Starts the ACS web view with the authentication URL and payment request message, then
     * suspends until the first paResMessage arrives and hands it to
     * cardValidateAuthenticationAndOrder. The returned OrderResponse is not checked here;
     * payWithCard and payWithWallet apply throwOnError to it.
     */
    suspend fun validateAuthentication(
        acsUrl: String,
        paReqMessage: String,
        mdTemoin: String,
        transactionContextUrl: String,
        transactionContextVersion: String
    ): OrderResponse = (activityProvider as MainActivityCallbacks).currentActivity?.let { activity->

        Intent(activity, ACSWebViewActivity::class.java)
            .apply {
                putExtra("EXTRA_ACS_URL", acsUrl)
                putExtra("EXTRA_MD", "")
                putExtra("EXTRA_PAYMENT_REQUEST_MESSAGE", paReqMessage)
            }
            .also(activity::startActivity)


    }.run {
        // Waits for the first message sent back by the ACS web view
        val paResMessage = dispatcher.paResMessages.first()
        // PAYMENT_CANCELLATION is still passed on to the SDK; it only changes the logging here and
        // the error kind chosen below.
        if (paResMessage == "PAYMENT_CANCELLATION") {
            Logger.d("PAYMENT RESULT : $paResMessage")
        }
        runCatching {
            paymentManager.cardValidateAuthenticationAndOrder(
                (activityProvider as MainActivityCallbacks).currentActivity,
                paResMessage,
                mdTemoin,
                transactionContextUrl,
                transactionContextVersion
            )
        }.onFailure { throwable ->
            throwable.also { Logger.e(it, "cardValidateAuthenticationAndOrder : ${it.message}") }
            // Any SDK failure becomes a PaymentException, CANCELLED when the web view reported
            // cancellation and RETRYABLE_ERROR otherwise. Because this throws inside onFailure,
            // getOrThrow only ever returns a success value.
            throw PaymentException(
                when (paResMessage) {
                    "PAYMENT_CANCELLATION" -> CardErrorKind.CANCELLED
                    else -> CardErrorKind.RETRYABLE_ERROR
                }
            )
        }.getOrThrow()
    }

    /**
     * Checks 3-D Secure enrollment for a stored card and branches on its redirectionStatusCode.
     * Both successful branches yield an OrderResponse that throwOnError then checks, so a normal
     * return means the order's in-app code was "00". A failure of the enrollment call itself is
     * logged and rethrown unchanged, not wrapped in PaymentException.
     */
    suspend fun payWithCard(
        cardId: String,
        amount: String,
        currency: String,
        orderId: String,
        publicKeyValue: String,
        redirectionData: String,
        redirectionUrl: String,
        redirectionVersion: String,
        httpUserAgent: String
    ) {
        runCatching {
            paymentManager.cardCheckEnrollment(
                (activityProvider as MainActivityCallbacks).currentActivity,
                cardId,
                amount,
                currency,
                orderId,
                publicKeyValue,
                redirectionData,
                redirectionUrl,
                redirectionVersion,
                httpUserAgent
            )
        }.onFailure { throwable ->
            throwable.also { Logger.e(it, "cardCheckEnrollment : ${it.message}") }
        }.getOrThrow().let { cardCheckEnrollmentResponse: CardCheckEnrollmentResponse ->
            when (val redirectionStatusCode = cardCheckEnrollmentResponse.redirectionStatusCode) {
                // 00 (ENROLLED TO 3D SECURE)
                "00" -> {
                    cardCheckEnrollmentResponse.run {
                        // Enrolled: the enrollment response's fields feed validateAuthentication,
                        // with transactionContextData passed in the mdTemoin position.
                        validateAuthentication(
                            this.authentRedirectionUrl,
                            this.paReqMessage,
                            this.transactionContextData,
                            this.redirectionUrl,
                            this.transactionContextVersion
                        )
                    }
                }

                // 01 (NOT ENROLLED TO 3D SECURE)
                "01" -> runCatching {
                    // Not enrolled: the order is placed directly, using the same arguments as the
                    // enrollment check.
                    paymentManager.cardOrder(
                        (activityProvider as MainActivityCallbacks).currentActivity,
                        cardId,
                        amount,
                        currency,
                        orderId,
                        publicKeyValue,
                        redirectionData,
                        redirectionUrl,
                        redirectionVersion,
                        httpUserAgent
                    )
                }.onFailure { throwable ->
                    throwable.also { Logger.e(it, "cardOrder : ${it.message}") }
                    throw PaymentException(CardErrorKind.RETRYABLE_ERROR)
                }.getOrThrow()

                else -> {
                    // Any code other than "00" and "01" ends the payment here with no order
                    // placed, its error type taken from toPaymentErrorType.
                    Logger.d("pay : ${cardCheckEnrollmentResponse.redirectionStatusCode}")
                    throw PaymentException(redirectionStatusCode.toPaymentErrorType())
                }
            }
        }.run { throwOnError() }
    }

    /**
     * Follows the same steps as payWithCard for a stored wallet, with walletCheckEnrollment and
     * walletOrder in place of the card calls.
     */
    suspend fun payWithWallet(
        walletId: String,
        amount: String,
        currency: String,
        orderId: String,
        publicKeyValue: String,
        redirectionData: String,
        redirectionUrl: String,
        redirectionVersion: String
    ) {
        runCatching {
            paymentManager.walletCheckEnrollment(
                (activityProvider as MainActivityCallbacks).currentActivity,
                walletId,
                amount,
                currency,
                orderId,
                publicKeyValue,
                redirectionData,
                redirectionUrl,
                redirectionVersion
            )
        }.onFailure { throwable ->
            throwable.also { Logger.e(it, "walletCheckEnrollment ${it.message}") }
        }.getOrThrow().let { enrollment: WalletCheckEnrollmentResponse ->
            when (val redirectionStatusCode = enrollment.redirectionStatusCode) {
                // 00 (ENROLLED TO 3D SECURE)
                "00" -> {
                    enrollment.run {
                        validateAuthentication(
                            this.authentRedirectionUrl,
                            this.paReqMessage,
                            this.transactionContextData,
                            this.redirectionUrl,
                            this.transactionContextVersion
                        )
                    }
                }

                // 01 (NOT ENROLLED TO 3D SECURE)
                "01" -> {
                    runCatching {
                        paymentManager.walletOrder(
                            (activityProvider as MainActivityCallbacks).currentActivity,
                            walletId.toInt(),
                            amount,
                            currency,
                            orderId,
                            publicKeyValue,
                            redirectionData,
                            redirectionUrl,
                            redirectionVersion
                        )
                    }.onFailure { throwable ->
                        throwable.also { Logger.w(it, "walletOrder : ${it.message}") }
                        throw PaymentException(CardErrorKind.RETRYABLE_ERROR)
                    }.getOrThrow()
                }

                else -> {
                    Logger.d("pay : ${enrollment.redirectionStatusCode}")
                    throw PaymentException(redirectionStatusCode.toPaymentErrorType())
                }
            }
        }.run { throwOnError() }
    }

    /**
     * Opens PaypalWebViewActivity with the payment URL and the URL that marks success, then
     * suspends on paypalFlow until a result is delivered. Only a non-null result whose success is
     * true returns normally.
     */
    suspend fun payWithPaypal(
        paypalUrl: String,
        paypalSuccessUrl: String,
    ) {
        (activityProvider as MainActivityCallbacks).currentActivity?.let { activity->

            Intent(activity, PaypalWebViewActivity::class.java)
                .apply {
                    putExtra("EXTRA_PAY_URL", paypalUrl)
                    putExtra("EXTRA_RESULT_URL", paypalSuccessUrl)
                }
                .also(activity::startActivity)

        }

        val paymentResult = paypalFlow.awaitPaymentResult()

        if (paymentResult != null && paymentResult.success) {
            return
        }

        // A null result, or a failed result with a null errorType, throws
        // PaymentException(GenericPaymentError). A failed result that carries an errorType throws
        // with that type.
        val paymentError = paymentResult?.errorType ?: GenericPaymentError
        throw PaymentException(paymentError)
    }

    /**
     * The extension lives in the companion so the member methods above can call throwOnError on
     * any OrderResponse.
     */
    companion object {

        /**
         * Checks an order response in a fixed order. "00" returns; otherwise the first non-empty
         * of inAppResponseCode, then acquirerResponseCode, then the JSON redirectionStatusCode
         * picks the error type. For example, an empty inAppResponseCode with acquirerResponseCode
         * set throws with the acquirer code's mapping. When none of the three is present it throws
         * GenericPaymentError, so it returns only when the in-app code is "00".
         */
        fun OrderResponse.throwOnError() {
            inAppResponseCode.takeIf { it == "00" }?.let {
                return
            }

            inAppResponseCode
                ?.takeIf { it.isNotEmpty() }
                ?.let { throw PaymentException(it.toPaymentErrorType()) }

            acquirerResponseCode
                ?.takeIf { it.isNotEmpty() }
                ?.let { throw PaymentException(it.toPaymentErrorType()) }

            responseJsonObject.takeIf { it.has("redirectionStatusCode") }?.run {
                throw PaymentException(getString("redirectionStatusCode").toPaymentErrorType())
            }

            throw PaymentException(GenericPaymentError)
        }
    }
}
