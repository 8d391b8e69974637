package app.navigation3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.events2.RememberEventState
import app.events2.rememberFlowInScope
import app.ui.NoStep
import app.ui.components.BackTopBar
import app.viewmodel.Loaded
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import fr.rallelix.mcdplus.domain.payment.model.PaymentOption
import fr.rallelix.mcdplus.domain.payment.model.Ancv
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import fr.rallelix.mcdplus.domain.payment.model.Paypal
import valrovel.rowLabel

/**
 * Adapter: OrderPaymentSelectionFragment calls the screen under another version's parameter names (`viewModel`,
 * `navigateUp`, `navigateToRegistrableMealVouchers`); the first commit's screen (OrderPaymentSelectionKt.kt) draws
 * through app.payment.ui.paymentMethodsScreen and R8 lambdas that stay out. Written from the state it reads: the
 * registered instruments (a saved card by its name, as the saved methods' screen labels it), then the payment types, an unavailable one shown greyed and not clickable. A type chosen
 * as is (PayPal) is kept by the view model; a card or a meal voucher opens its registration. The view model's events
 * go back to the recap (NoStep, or a guest's next step, which is the recap).
 */
@Composable
fun OrderPaymentSelectionScreen(
    viewModel: OrderPaymentSelectionViewModel,
    navigateUp: () -> Unit,
    navigateToCardRegistration: () -> Unit,
    navigateToRegistrableMealVouchers: () -> Unit,
    navigateToPaymentRecap: (PaymentInstrument.Active) -> Unit,
    navigateToDorneVexAccountLogin: (PaymentType.DorneVex.Account) -> Unit,
) {
    val state = viewModel.state.collectAsStateWithLifecycle().value
    val chosen = remember { mutableStateOf<PaymentInstrument.Active?>(null) }
    LaunchedEffect(Unit) { viewModel.setFlagAndEmit(true) }
    RememberEventState(rememberFlowInScope(viewModel.stateFlow)) { event ->
        val instrument = chosen.value
        when {
            instrument == null -> Unit
            event === NoStep || event is NavigateToNextStep -> navigateToPaymentRecap(instrument)
        }
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { BackTopBar(title = stringResource(R.string.payment_choice_title), onBack = navigateUp, actions = {}) },
    ) { padding ->
        Column(Modifier.padding(padding).padding(16.dp)) {
            optionsOf(state.selectableRegisteredPaymentInstrumentOptionsState).forEach { option ->
                val instrument = option.value as? PaymentInstrument.Active ?: return@forEach
                OptionRow(instrument.rowLabel(), option.isAvailable()) {
                    chosen.value = instrument
                    viewModel.selectPaymentInstrument(instrument)
                }
            }
            optionsOf(state.paymentCategoryOptionsState).forEach { option ->
                val type = option.value as? PaymentType ?: return@forEach
                OptionRow(type.choiceLabel(), option.isAvailable()) {
                    when (type) {
                        PaymentType.Paypal -> {
                            chosen.value = Paypal
                            viewModel.selectPaymentInstrument(Paypal)
                        }
                        PaymentType.Card -> navigateToCardRegistration()
                        is PaymentType.DorneVex -> navigateToRegistrableMealVouchers()
                        // Holiday vouchers are kept as chosen (as PaymentInstrumentResolver makes them: Ancv(), no
                        // identifier yet); the recap's Pay opens their own payment (navigate_to_ancv_payment, job 46).
                        PaymentType.Ancv -> {
                            chosen.value = Ancv()
                            viewModel.selectPaymentInstrument(Ancv())
                        }
                    }
                }
            }
        }
    }
}

private fun optionsOf(marker: Any?): List<PaymentOption<*>> =
    ((marker as? Loaded)?.data ?: emptyList()).filterIsInstance<PaymentOption<*>>()

@Composable
private fun OptionRow(label: String, enabled: Boolean, onClick: () -> Unit) {
    Text(
        label,
        color = if (enabled) Color.Unspecified else Color.Gray,
        modifier = Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(vertical = 16.dp),
    )
}

/** A payment type's name as the choice lists it. */
@Composable
fun PaymentType.choiceLabel(): String = stringResource(
    when (this) {
        PaymentType.Card -> R.string.payment_choice_card
        PaymentType.Paypal -> R.string.payment_choice_paypal
        PaymentType.Ancv -> R.string.payment_choice_ancv
        is PaymentType.DorneVex -> R.string.payment_choice_meal_vouchers
    }
)
