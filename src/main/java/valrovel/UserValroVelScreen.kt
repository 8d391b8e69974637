/*
 * Composable that draws the saved payment methods screen from a DorneVexAccountViewModel and turns
 * its one-off events into navigation. The view model's UI state is collected as lifecycle-aware
 * Compose state and feeds two cards in the body of the shared PaymentMethodsScreen. The same
 * remembered event flow goes both to PaymentMethodsScreen and to RememberEventState, which maps
 * each navigation event onto one of the callback parameters.
 */
package valrovel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import composeevent.RememberEventState
import composeevent.rememberFlowInScope
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import fr.rallelix.mcdplus.domain.payment.model.WalletCard
import paymentmethods.PaymentMethodsScreen
import paymentevents.MealVoucherAccountEvent as Event

@Composable
internal fun UserValroVelScreen(
    userValroVelViewModel: DorneVexAccountViewModel,
    navigateBack: () -> Unit,
    navigateToCardRegistration: () -> Unit,
    navigateToMealVouchersRegistration: () -> Unit,
    navigateToWalletCardEdition: (WalletCard) -> Unit,
    navigateToAncvAccountDeletion: () -> Unit,
    navigateToEdenredAccountDeletion: (PaymentType.DorneVex.Account) -> Unit,
    navigateToDorneVexAuthentication: (PaymentType.DorneVex.Account) -> Unit,
    navigateToWalletZenvarelCardDeletion: (String) -> Unit,
) {
    // Collection follows the lifecycle, so state updates pause while the screen is below the
    // started state, and recomposition reads the latest value.
    val uiState by userValroVelViewModel.uiStateFlow.collectAsStateWithLifecycle()
    val viewModelEvent = rememberFlowInScope(flow = userValroVelViewModel.viewModelEventFlow)
    PaymentMethodsScreen(
        userValroVelViewModel,
        viewModelEvent,
        false,
        navigateBack,
        navigateToCardRegistration,
        navigateToMealVouchersRegistration,
        {
            Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                RegisteredValroVelCard(registeredValroVelState = uiState.registeredValroVelState)
                PaymentCategoriesCard(paymentCategoriesState = uiState.paymentCategoriesState)
            }
        },
    )
    // Events are matched by type in order. Any other event type falls through with no navigation.
    RememberEventState(
        event = viewModelEvent,
        onEvent = { event: Event ->
            if (event is NavigateToWalletCardEditionEvent) {
                navigateToWalletCardEdition(event.walletCard)
            } else if (event is NavigateToDorneVexAccountDeletionEvent) {
                // The account from the deletion event is passed to the
                // navigateToEdenredAccountDeletion callback.
                navigateToEdenredAccountDeletion(event.type)
            } else if (event is NavigateToWalletZenvarelCardDeletionEvent) {
                navigateToWalletZenvarelCardDeletion(event.walletZenvarelCardToken)
            } else if (event is NavigateToAncvAccountDeletionEvent) {
                navigateToAncvAccountDeletion()
            } else if (event is NavigateToDorneVexAuthenticationEvent) {
                navigateToDorneVexAuthentication(event.type)
            }
        },
    )
}
