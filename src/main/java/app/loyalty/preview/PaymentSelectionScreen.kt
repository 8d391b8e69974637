/*
 * Composes the payment selection screen: it collects the view model's state with lifecycle
 * awareness, shows the caller's top content in a scaffold with an app bar, and turns view model
 * actions into navigation callbacks. Back presses from the system and from the app bar both go to
 * the view model rather than navigating directly. While the state holds a selected instrument, a
 * payment validation step is composed as well. The view model is told once that the screen is
 * displayed.
 */
package app.loyalty.preview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.components.BackHandler
import app.components.DefaultAppBar
import app.components.PaymentSelectionScreenEvents
import app.ui2.ValidatePayment
import app.flow.rememberFlowInScope
import app.payment.viewmodel.PaymentMethodViewModel
import fr.rallelix.mcdplus.domain.payment.model.PaymentType

@Composable
fun PaymentSelectionScreen(
    viewModel: PaymentMethodViewModel,
    title: String,
    navigateBack: () -> Unit,
    navigateToCVVRequest: () -> Unit,
    navigateToPaymentValidation: () -> Unit,
    navigateToPaymentInstrumentChoice: (PaymentType?) -> Unit,
    onCancellationError: () -> Unit,
    topContent: @Composable () -> Unit
) {

    val uiState by viewModel.stateFlow.collectAsStateWithLifecycle()
    // The same events value is given to both ValidatePayment and PaymentSelectionScreenEvents.
    val events = rememberFlowInScope(viewModel.actionFlow)
    val onBack = { viewModel.onBackPressed() }
    // derivedStateOf makes readers recompose only when the selected instrument changes, not on
    // every state update.
    val selectedPaymentInstrument by remember { derivedStateOf { uiState.selectedPaymentInstrument } }

    BackHandler(onBack = { onBack() })

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { DefaultAppBar(title, onBack) },
    ) { padding ->

        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            content = {
                PaymentSelectionScreenContent(
                    content = topContent,
                    accessToken = uiState.accessToken,
                    onTokenExpired = uiState::onTokenExpired,
                )
            }
        )
    }

    // ValidatePayment leaves composition as soon as the state no longer holds a selected
    // instrument.
    selectedPaymentInstrument?.let {
        ValidatePayment(
            selectedPaymentInstrument = it,
            onSelectedPaymentInstrumentConsumed = { uiState.onSelectedPaymentInstrumentConsumed() },
            events = events,
            onConfirmCancellation = viewModel::confirmCancellation,
        )
    }

    PaymentSelectionScreenEvents(
        events = events,
        navigateToCVVRequest = navigateToCVVRequest,
        navigateToPaymentValidation = navigateToPaymentValidation,
        navigateToPaymentInstrumentChoice = navigateToPaymentInstrumentChoice,
        navigateBack = navigateBack,
        onCancellationError = onCancellationError,
    )

    // Keyed on Unit, so onScreenDisplayed runs once when the screen enters composition and not on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.onScreenDisplayed()
    }
}
