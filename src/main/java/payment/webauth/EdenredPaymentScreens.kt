/*
 * Builds the DorneVex account authentication screen. The view model's UI state chooses between a
 * centred loading message and a full-size web view, and its one-off events are routed to the
 * navigation callbacks. The web view uses AcsWebViewClient in mode 0 with an AcsRedirectHandler as
 * its url callback, so every url the page requests goes back to the same view model that later
 * emits the authentication events.
 */
package payment.webauth

import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.md.mcdonalds.gomcdo.R
import app.ui.components.VerticalSpace
import events.RememberEventState
import events.collectAsFlowInScope
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import loading.McDLoadingIndicator
import dornevex.AuthenticationEvent
import dornevex.DorneVexUiState
import app.payment.nav2.DorneVexViewModel
import dornevex.TokenInfo
import theme.LocalSpacing
import theme.LocalTypography
import web.McDWebView
import webview.WebViewState

@Composable
fun showDorneVexAccount(
    viewModel: DorneVexViewModel,
    type: PaymentType.DorneVex.Account,
    navigateBack: () -> Unit,
    onSuccess: (TokenInfo) -> Unit,
    onInsufficientBalance: () -> Unit,
    onAuthenticationFailure: () -> Unit,
    onUnavailableDorneVexAccount: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, so the screen does not react to
    // state changes in the background.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val events = viewModel.eventFlow.collectAsFlowInScope()

    Scaffold(
        topBar = {
            EdenredTopAppBar(type = type, onBackClick = navigateBack)
        },
        content = { padding ->
            when (val state = uiState) {
                DorneVexUiState.Loading -> {
                    showLoadingIndicator(modifier = Modifier.padding(padding))
                }

                is DorneVexUiState.WebAuthentication -> {
                    // A new handler is built on each recomposition of this branch. It keeps no
                    // state of its own and reads everything from viewModel.
                    showWebAuthentication(
                        authenticationUrl = state.authenticationUrl,
                        modifier = Modifier.padding(padding),
                        onUrlLoading = AcsRedirectHandler(viewModel),
                    )
                }
            }
        },
    )

    // Each event triggers exactly one callback, and Success passes along its token.
    RememberEventState(events) { event ->
        when (event) {
            is AuthenticationEvent.Success -> onSuccess(event.token)
            AuthenticationEvent.InsufficientBalance -> onInsufficientBalance()
            AuthenticationEvent.Failure -> onAuthenticationFailure()
            AuthenticationEvent.UnavailableAccount -> onUnavailableDorneVexAccount()
        }
    }
}

@Composable
fun showLoadingIndicator(
    modifier: Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This spacer and the last one share the free height equally, so the indicator and the
        // text sit at the vertical centre.
        Spacer(Modifier.weight(1f))
        McDLoadingIndicator()
        VerticalSpace(LocalSpacing.current.large)
        Text(
            text = stringResource(id = R.string.edenred_auth_loading_progress),
            style = LocalTypography.current.largeBody02,
        )
        Spacer(Modifier.weight(1f))
    }
}

@Composable
fun showWebAuthentication(
    authenticationUrl: String,
    modifier: Modifier,
    onUrlLoading: (String) -> Unit,
) {
    // remember has no key, so if authenticationUrl later changes for this composable, it keeps the
    // first WebViewState.
    val webViewState = remember { WebViewState(authenticationUrl) }
    McDWebView(
        state = webViewState,
        modifier = modifier.fillMaxSize(),
        client = AcsWebViewClient(webViewState, onUrlLoading),
        chromeClient = null,
        onCreated = remember {
            { webView: WebView ->
                webView.settings.apply {
                    // Links that ask for a new window load in this same view, so their urls still
                    // reach the client. Zoom is also turned off.
                    setSupportMultipleWindows(false)
                    setSupportZoom(false)
                }
            }
        },
    )
}
