package mealvoucheraccountui

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.payment.nav2.ActionInfo
import app.payment.nav2.AncvErrorCode
import app.payment.nav2.CoordinatesDto
import app.payment.nav2.DorneVexViewModel
import app.payment.nav2.UnauthenticatedAccount
import app.payment.voucher.dorneVexLabel
import app.ui.components.BackTopBar
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import fr.rallelix.mcdplus.ui.order.stepper.OrderStepDirection
import kotlinx.coroutines.launch

/**
 * The meal-voucher account's login under the name DorneVexAccountLoginFragment calls (nowhere in the project under
 * any name). Written over what DorneVexViewModel exposes: the provider's authorize request (redirectFlow) opens in a
 * web view, where the customer signs in at the provider; the provider's redirect to the app's redirect URI is caught:
 * with a code, the view model links the account (fetchOrderAccount); without one (the customer left the provider's
 * page), the flow is left. The view model's events go to the fragment's callbacks: linked -> onSuccess (the order's
 * next step), balance too low -> onInsufficientBalance, not linked or its balance unreadable ->
 * onAuthenticationFailure. Inferred: the web view, and its title (the provider's name).
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun DorneVexAccountScreen(
    dorneVexViewModel: DorneVexViewModel,
    paymentType: PaymentType.DorneVex.Account,
    onBack: () -> Unit,
    onSuccess: (OrderStepDirection) -> Unit,
    onInsufficientBalance: () -> Unit,
    onAuthenticationFailure: () -> Unit,
    onNavigateBackFromMealVouchersScreen: () -> Unit,
) {
    val request by dorneVexViewModel.redirectFlow.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    LaunchedEffect(dorneVexViewModel) {
        dorneVexViewModel.eventFlow.collect { event ->
            when (event) {
                is CoordinatesDto -> onSuccess(OrderStepDirection.NEXT)
                ActionInfo -> onInsufficientBalance()
                UnauthenticatedAccount, AncvErrorCode -> onAuthenticationFailure()
            }
        }
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { BackTopBar(title = paymentType.dorneVexLabel(), onBack = onBack, actions = {}) },
    ) { padding ->
        AndroidView(
            modifier = Modifier.padding(padding).fillMaxSize(),
            factory = { context ->
                val redirectUri = Uri.parse(request.url).getQueryParameter("redirect_uri").orEmpty()
                WebView(context).apply {
                    settings.javaScriptEnabled = true
                    webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(view: WebView, target: WebResourceRequest): Boolean {
                            if (redirectUri.isEmpty() || !target.url.toString().startsWith(redirectUri)) return false
                            val code = target.url.getQueryParameter("code")
                            if (code == null) onNavigateBackFromMealVouchersScreen()
                            else scope.launch { dorneVexViewModel.fetchOrderAccount(code) }
                            return true
                        }
                    }
                    loadUrl(request.url)
                }
            },
        )
    }
}
