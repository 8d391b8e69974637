/*
 * Composes the animation flow's payment selection on top of the shared PaymentMethodsScreen. It
 * hands that screen the view model, its stateFlow and the navigation callbacks. The animation slot
 * renders AnimationPaymentSelectionContent from the collected state.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.payment.ui.PaymentMethodsScreen
import ee0.PaymentEvent
import app.events2.rememberEventState
import app.events2.rememberFlowInScope

@Composable
internal fun AnimationPaymentSelectionScreen(
    animationPaymentSelectionViewModel: AnimationPaymentSelectionViewModel,
    navigateBack: () -> Unit,
    navigateToCardRegistration: () -> Unit
) {
    // Collected with lifecycle awareness, so the slot content recomposes on each new
    // AnimationPaymentSelectionState while the screen is started.
    val state by animationPaymentSelectionViewModel.state.collectAsStateWithLifecycle()

    val stateFlow = rememberFlowInScope(animationPaymentSelectionViewModel.stateFlow)
    PaymentMethodsScreen(viewModel = animationPaymentSelectionViewModel, viewState = stateFlow,
        isOrderMethod = false,
        navigateUp = navigateBack,
        navigateToRegisterCreditCard = navigateToCardRegistration,
        openPrivacyPolicy = { /* Do nothing */ },
        animationValroVel = {
            AnimationPaymentSelectionContent(viewModel = animationPaymentSelectionViewModel, viewState = state)
        })

    // Leaves the screen once a PaymentSelectedEvent arrives; any other event is ignored here.
    rememberEventState(stateFlow) { event ->
        if (event == PaymentEvent.PaymentSelectedEvent) {
            navigateBack()
        }
    }
}
