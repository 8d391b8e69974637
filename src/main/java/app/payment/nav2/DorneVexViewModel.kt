/*
 * Builds an authorization URL for the DorneVex provider selected by navigation arguments, then
 * fetches and checks the account and emits UI events. The URL is computed once at construction
 * from the AcsConfig provider entry, state and nonce, and is exposed as a StateFlow of UrlRequest.
 * fetchOrderAccount drives everything else: it fetches the account with the same nonce, validates
 * the balance only when the screen was opened from an order, and sends an event object through a
 * rendezvous channel. Each send suspends until a collector receives it, so the UI must collect
 * eventFlow while fetchOrderAccount runs.
 */
package app.payment.nav2

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import c40.AncvChecker
import d20.DaoProvider
import ev.AppConfig
import fr.rallelix.mcdplus.domain.payment.model.DorneVexAccount
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import fr.rallelix.mcdplus.ui.payment.dornevex.DorneVexAccountNavArgType
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import order.pods.PaymentMethodKey
import app.di4.Failure
import app.di4.GenericFailure
import app.di4.Success
import app.placeholder.OrderStepProcessor
import td0.AcsConfig
import app.payment.dornevex.DorneVexAccountFetcher

class DorneVexViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val authConfig: AcsConfig,
    private val paymentRepository: DorneVexAccountFetcher,
    private val userSession: DaoProvider,
    private val paymentMethodProvider: OrderStepProcessor,
    private val balanceRepository: AncvChecker,
) : ViewModel() {

    private val isPaymentUpdate: Boolean = savedStateHandle["isPaymentUpdate"] ?: false
    private val isFromOrder: Boolean = savedStateHandle["isFromOrder"] ?: false
    /**
     * A missing "type" argument falls back to Edenred, and authConfig.providers must hold an entry
     * for the resulting value, or requireNotNull below throws during construction.
     */
    val dorneVexAccount = savedStateHandle.get<DorneVexAccountNavArgType>("type")?.toPaymentType()
        ?: PaymentType.DorneVex.Edenred

    // Provider kind 0 authorizes through the connect endpoint, every other kind through OAuth.
    val redirectRequest = (when (requireNotNull(authConfig.providers[dorneVexAccount]).type) {
        // Each branch builds a complete URL, and state and nonce are then appended to whichever
        // one is chosen, so both authorization paths carry them.
        0 -> Uri.parse(AppConfig.connectBaseUrl.read()).buildUpon()
            .path("/connect/authorize")
            .appendQueryParameter("client_id", AppConfig.connectClientId.read())
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("scope", "openid offline_access edg-xp-mealdelivery-api")
            .appendQueryParameter(
                "redirect_uri",
                AppConfig.connectRedirectUri.read(),
            )
            .appendQueryParameter("ui_locales", "FR")
            .appendQueryParameter("acr_values", "tenant:YOUR_TENANT_ID")
            .build()

        else -> Uri.parse(AppConfig.oauthBaseUrl.read()).buildUpon()
            .path("/oauth/authorize")
            .appendQueryParameter("client_id", AppConfig.oauthClientId.read())
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter(
                "scope",
                "wallet_read payment_read payment_write",
            )
            .appendQueryParameter(
                "redirect_uri",
                AppConfig.oauthRedirectUri.read(),
            )
            .build()
    }).buildUpon()
        .appendQueryParameter("state", authConfig.state)
        .appendQueryParameter("nonce", authConfig.nonce)
        .build()
        .toString()
        .run { MutableStateFlow(UrlRequest(this)) }
    val redirectFlow = redirectRequest.asStateFlow()

    /**
     * With RENDEZVOUS capacity, every send in fetchOrderAccount waits until eventFlow's collector
     * takes the event.
     */
    val eventChannel = Channel<Any>(Channel.RENDEZVOUS)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Yields null for signed-in users or payment updates, and also when processStep does not
     * succeed; only guests making a new payment get a method.
     */
    private suspend fun getGuestPaymentMethod() = if (!userSession.isGuest() || isPaymentUpdate) null else paymentMethodProvider.processStep(PaymentMethodKey.GUEST_PAYMENT_METHOD).getOrNull()

    /**
     * Both failure paths send their event before returning, so the caller only needs to check for
     * Success.
     */
    private suspend fun resolveBalance(account: DorneVexAccount) = if (account is DorneVexAccount.Authenticated) {
        fetchAuthenticatedBalance(account)
    } else {
        GenericFailure(IllegalStateException())
            .also { eventChannel.send(UnauthenticatedAccount) }
    }

    /**
     * A balance of 0.0 or below gives a failure plus ActionInfo; a positive balance returns the
     * result of balanceRepository.check.
     */
    private suspend fun fetchAuthenticatedBalance(account: DorneVexAccount.Authenticated) = account
        .takeIf { it.balance > 0.0 }
        ?.let { balanceRepository.check(it, false) }
        ?: GenericFailure(IllegalStateException())
            .also { eventChannel.send(ActionInfo) }

    suspend fun fetchOrderAccount(orderId: String) {
        when (val account = paymentRepository.fetchAccount(orderId, authConfig.nonce, dorneVexAccount)) {
            is Failure -> eventChannel.send(AncvErrorCode)
            is Success -> {
                // Outside the order flow the balance check is skipped, and the code goes straight
                // to CoordinatesDto.
                val result = if (isFromOrder) resolveBalance(account.value) else Success(Unit)
                if (result is Success) {
                    eventChannel.send(CoordinatesDto(getGuestPaymentMethod()))
                }
            }
        }
    }
}
