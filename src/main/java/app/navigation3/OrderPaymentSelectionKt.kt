/*
 * Composable entry points for order payment selection. The screen collects the view model's state
 * in a lifecycle-aware way, derives the guest flag, and passes callbacks plus a remembered
 * dynamic-content lambda to paymentMethodsScreen. Events from the view model are routed through a
 * remembered callback bundle to the caller's navigation lambdas. The body wraps error display with
 * a remembered action handler.
 */
@file:JvmName("OrderPaymentSelectionKt")

package app.navigation3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.bridge.zipline.ScreenLambda
import app.chat.viewmodel.MenuItemAction
import app.events2.RememberEventState
import app.events2.rememberFlowInScope
import app.payment.ui.paymentErrorContainer
import app.payment.ui.paymentMethodsScreen
import app.ui.compose2.SwitchLambda
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import fr.rallelix.mcdplus.domain.payment.model.PaymentType

@Composable
fun OrderPaymentSelectionScreen(
    paymentSelectionViewModel: OrderPaymentSelectionViewModel,
    navigateBack: (Any?) -> Unit,
    navigateToCardRegistration: () -> Unit,
    navigateToMealVouchersRegistration: () -> Unit,
    navigateToPaymentRecap: (PaymentInstrument.Active) -> Unit,
    navigateToDorneVexAccountLogin: (PaymentType.DorneVex.Account) -> Unit
) {
    // Collect UI state from view model
    val orderPaymentSelectionState = paymentSelectionViewModel.state.collectAsStateWithLifecycle()
    val events = paymentSelectionViewModel.stateFlow.rememberFlowInScope()
    // A null state value counts as not a guest, because only an explicit true passes.
    val isGuestUser = orderPaymentSelectionState.value?.isUserAGuest == true

    // Display the main content using the ViewModel and user guest status
    val rememberedNavigateBack = remember(navigateBack) {
        MenuItemAction(2, navigateBack) // Wrap back action
    }

    paymentMethodsScreen(
        viewModel = paymentSelectionViewModel,
        events = events,
        isUserAGuest = isGuestUser,
        onBackPressed = rememberedNavigateBack as () -> Unit,
        onNavigateCardRegistration = navigateToCardRegistration,
        onNavigateMealVouchersRegistration = navigateToMealVouchersRegistration,
        dynamicContent = rememberComposableLambda(
            -508651690,
            true,
            SwitchLambda(2, paymentSelectionViewModel, orderPaymentSelectionState)
        )
    )

    // Bind event state for navigation events
    val eventCallback = remember(navigateBack, navigateToPaymentRecap, navigateToDorneVexAccountLogin) {
        ScreenLambda(
            navigateBack,
            navigateToPaymentRecap,
            navigateToDorneVexAccountLogin,
            17
        )
    }

    RememberEventState(events, eventCallback as (Any?) -> Unit)
}


@Composable
fun OrderPaymentSelectionBody(
    state: OrderPaymentSelectionState,
    modifier: Modifier = Modifier,
    onAction: (Any?) -> Unit,
    onSelect: (Any?) -> Unit,
    onRetry: () -> Unit
) {
    // Recreated whenever the state or either callback changes, so the handler works with the
    // current state.
    val actionHandler = remember(state, onAction, onSelect) {
        ScreenLambda(state, onAction, onSelect, 18)
    }

    paymentErrorContainer(
        onRetry = onRetry,
        onAction = actionHandler as (Any?) -> Unit
    )
}
