package app.ui.compose2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.events2.RememberEventState
import app.events2.rememberFlowInScope
import app.navigation3.choiceLabel
import app.ui.components.BackTopBar
import app.viewmodel.EmptyState
import app.viewmodel.Loaded
import com.md.mcdonalds.gomcdo.R
import ee0.PaymentEvent
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import fr.rallelix.mcdplus.domain.payment.model.WalletCard

/**
 * Adapter: AnimationPaymentSelectionFragment calls the screen under another version's parameter names (`viewModel`,
 * `navigateUp`); the first commit's screen (AnimationPaymentSelectionScreen.kt, left out) draws through
 * app.payment.ui.PaymentMethodsScreen and AnimationPaymentSelectionContent, which stay out or exist nowhere. Written
 * from the state it reads: the customer's registered instruments as the view model loads them (loading, none, or the
 * list), each kept by the view model when tapped, then the way to register a card. As the first commit's screen,
 * the view model's PaymentSelectedEvent goes back.
 */
@Composable
internal fun AnimationPaymentSelectionScreen(
    viewModel: AnimationPaymentSelectionViewModel,
    navigateUp: () -> Unit,
    navigateToCardRegistration: () -> Unit,
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    LaunchedEffect(Unit) { viewModel.setFlagAndEmit(true) }
    RememberEventState(rememberFlowInScope(viewModel.stateFlow)) { event ->
        if (event == PaymentEvent.PaymentSelectedEvent) navigateUp()
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { BackTopBar(title = stringResource(R.string.payment_choice_title), onBack = navigateUp, actions = {}) },
    ) { padding ->
        Column(Modifier.padding(padding).padding(16.dp)) {
            when (val registered = state.userValroVelState.registeredValroVelState) {
                is Loaded -> registered.data.filterIsInstance<PaymentInstrument>().forEach { instrument ->
                    ChoiceRow((instrument as? WalletCard)?.name ?: instrument.type.choiceLabel()) {
                        viewModel.selectPaymentInstrument(instrument)
                    }
                }
                EmptyState -> Text(stringResource(R.string.animation_payment_no_registered_card))
                else -> Text(stringResource(R.string.animation_payment_loading))
            }
            ChoiceRow(stringResource(R.string.payment_choice_card), navigateToCardRegistration)
        }
    }
}

@Composable
private fun ChoiceRow(label: String, onClick: () -> Unit) {
    Text(label, modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 16.dp))
}
