/*
 * Shows the ANCV payment screen in Compose, driven by an AncvPaymentViewModel. The view model's
 * uiState is collected with lifecycle awareness, and its eventFlow is remembered once and passed
 * to both ValidatePayment and EventCollector. EventCollector turns those events into the
 * navigation callbacks this screen receives. The system back button and the top bar both call
 * onBackRequested. ancvContent switches between an in-progress screen and the login form, and
 * login input, submit and cancel go straight to view model methods.
 */
package ancv.payment.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.quanofen.payment.AncvPaymentState
import app.quanofen.payment.AncvPaymentState.Login
import app.quanofen.payment.TransactionInProgress
import app.quanofen.payment.AncvPaymentViewModel
import app.booking.flow.BookingEventHandler
import app.events2.RememberEventState
import app.events2.rememberEventFlow
import app.ui2.ValidatePayment
import app.ui2.loginContent
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import kotlinx.coroutines.flow.Flow

@Composable
fun AncvPaymentScreen(
    ancvPaymentViewModel: AncvPaymentViewModel,
    navigateBack: () -> Unit,
    backToPaymentWithAncvError: (PaymentState, String) -> Unit,
    backToCart: (String?) -> Unit,
    navigateToOrderRecap: (String) -> Unit,
    navigateToSupplementaryPayment: () -> Unit,
    backToHome: () -> Unit,
    onCancellationError: () -> Unit,
) {
    // Passed on below as { uiState } lambdas, so the state is read where each lambda is called
    // rather than while this function composes.
    val uiState by
            ancvPaymentViewModel.uiState.collectAsStateWithLifecycle()
    val eventFlow = rememberEventFlow(ancvPaymentViewModel.eventFlow)
    // Keyed on the view model, so the method reference stays the same across recompositions.
    // BackHandler and AncvTopAppBar get a stable callback until a different view model is passed.
    val onBackRequested = remember(ancvPaymentViewModel) { ancvPaymentViewModel::onBackRequested }
    BackHandler(onBack = onBackRequested)
    Scaffold(
        modifier = Modifier.fillMaxSize().systemBarsPadding(),
        topBar = { 
            AncvTopAppBar(
                onBackRequested = onBackRequested
            ) 
        },
        content = {
            ancvContent(
                uiState = { uiState },
                modifier = Modifier.padding(it),
                onIdentifierChange = remember(ancvPaymentViewModel) { ancvPaymentViewModel::onIdentifierChange },
                onSubmit = remember(ancvPaymentViewModel) { ancvPaymentViewModel::onSubmit },
                onCancel = remember(ancvPaymentViewModel) { ancvPaymentViewModel::onCancel }
            )
        }
    )
    ValidatePayment(
        paymentType = PaymentType.Ancv,
        isPaymentInProgress = { uiState is TransactionInProgress },
        eventFlow = eventFlow,
        onCancel = ancvPaymentViewModel::confirmCancellation
    )
    EventCollector(
        flow = eventFlow,
        onBackToPaymentError = backToPaymentWithAncvError,
        onBackToCart = backToCart,
        onOrderRecap = navigateToOrderRecap,
        onSupplementaryPayment = navigateToSupplementaryPayment,
        onBackToHome = backToHome,
        onCancellationError = onCancellationError,
        onNavigateBack = navigateBack
    )
}

@Composable
fun ancvContent(
    uiState: () -> AncvPaymentState,
    modifier: Modifier,
    onIdentifierChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onCancel: () -> Unit,
) {
    // Only recomposes when the in-progress flag itself flips
    val isTransactionInProgress by remember { derivedStateOf { uiState() is TransactionInProgress } }
    // Every state that is not TransactionInProgress is expected to be Login. The loginState lambda
    // casts it and throws ClassCastException for anything else.
    if (isTransactionInProgress) {
        PaymentInProgressScreen(modifier = modifier)
    } else {
        loginContent(
            loginState = remember(uiState) { { uiState() as Login } }, 
            modifier = modifier, 
            onIdentifierChange = onIdentifierChange, 
            onSubmit = onSubmit, 
            onCancel = onCancel
        )
    }
}

@Composable
fun EventCollector(
    flow: Flow<AncvEvent>,
    onBackToPaymentError: (PaymentState, String) -> Unit,
    onBackToCart: (String?) -> Unit,
    onOrderRecap: (String) -> Unit,
    onSupplementaryPayment: () -> Unit,
    onBackToHome: () -> Unit,
    onCancellationError: () -> Unit,
    onNavigateBack: () -> Unit
) {
    // remember is keyed on all seven callbacks, so the BookingEventHandler survives recomposition
    // and is rebuilt only when one of them changes. RememberEventState receives it as the
    // collector for flow.
    RememberEventState(
        flow = flow,
        collect = remember(
            onBackToPaymentError, onBackToCart, onBackToHome, 
            onOrderRecap, onSupplementaryPayment, onCancellationError, onNavigateBack
        ) {
            BookingEventHandler(
                onBackToPaymentError = onBackToPaymentError,
                onBackToCart = onBackToCart,
                onBackToHome = onBackToHome,
                onOrderRecap = onOrderRecap,
                onSupplementaryPayment = onSupplementaryPayment,
                onCancellationError = onCancellationError,
                onNavigateBack = onNavigateBack,
                3
            )
        }
    )
}
