package valrovel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.navigation3.choiceLabel
import app.payment.ui.dorneVexBalanceLabel
import app.payment.voucher.dorneVexLabel
import app.ui.components.BackTopBar
import app.viewmodel.Loaded
import app.viewmodel.PaymentCategory
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.payment.model.Ancv
import fr.rallelix.mcdplus.domain.payment.model.DorneVexAccount
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import fr.rallelix.mcdplus.domain.payment.model.WalletCard
import fr.rallelix.mcdplus.domain.payment.model.WalletZenvarelCard

/**
 * Adapter: UserValroVelFragment calls the screen under another version's parameter names (`viewModel`, `navigateUp`,
 * `navigateToRegistrableMealVouchers`, `navigateToDorneVexAccountAuthentication`); the first commit's screen
 * (UserValroVelScreen.kt) draws through paymentmethods.PaymentMethodsScreen, RegisteredValroVelCard and
 * PaymentCategoriesCard, which exist nowhere, and stays out. Written from the state it reads (the two sections of
 * UserValroVelState) and from app.payment.ui's forms of them (left out): the customer's saved instruments under
 * their header (a wallet card by its name, else its masked number, as PaymentInstrumentLabels does), then the
 * families of payment method that can be added. A row opens what the first commit's screen routes its event to.
 */
@Composable
fun UserValroVelScreen(
    viewModel: DorneVexAccountViewModel,
    navigateUp: () -> Unit,
    navigateToCardRegistration: () -> Unit,
    navigateToRegistrableMealVouchers: () -> Unit,
    navigateToWalletCardEdition: (WalletCard) -> Unit,
    navigateToAncvAccountDeletion: () -> Unit,
    navigateToEdenredAccountDeletion: (PaymentType.DorneVex.Account) -> Unit,
    navigateToDorneVexAccountAuthentication: (PaymentType.DorneVex.Account) -> Unit,
    navigateToWalletZenvarelCardDeletion: (String) -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    val state = viewModel.uiStateFlow.collectAsStateWithLifecycle().value as UserValroVelState
    // As paymentMethodsScreen's load: once each time the screen enters the composition, fresh from the sources.
    LaunchedEffect(Unit) { viewModel.setFlagAndEmit(true) }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { BackTopBar(title = stringResource(R.string.account_my_payment_methods), onBack = navigateUp, actions = {}) },
    ) { padding ->
        Column(Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
            Header(stringResource(R.string.cards_registered_payment_methods))
            itemsOf(state.registeredValroVelState).filterIsInstance<PaymentInstrument>().forEach { instrument ->
                Row(instrument.rowLabel()) {
                    when (instrument) {
                        is WalletCard -> navigateToWalletCardEdition(instrument)
                        is WalletZenvarelCard -> navigateToWalletZenvarelCardDeletion(instrument.token)
                        is Ancv -> navigateToAncvAccountDeletion()
                        is DorneVexAccount.Authenticated -> navigateToEdenredAccountDeletion(instrument.type)
                        is DorneVexAccount -> navigateToDorneVexAccountAuthentication(instrument.type)
                        else -> Unit
                    }
                }
            }
            Header(stringResource(R.string.cards_payment_categories))
            itemsOf(state.paymentCategoriesState).filterIsInstance<PaymentCategory>().forEach { category ->
                Row(category.label()) {
                    when (category) {
                        PaymentCategory.Card -> navigateToCardRegistration()
                        PaymentCategory.MealVouchers -> navigateToRegistrableMealVouchers()
                        else -> Unit
                    }
                }
            }
        }
    }
}

private fun itemsOf(marker: Any?): List<Any?> = (marker as? Loaded)?.data ?: emptyList()

@Composable
private fun Header(text: String) {
    Text(text, fontWeight = FontWeight.Bold, modifier = Modifier.padding(vertical = 12.dp))
}

@Composable
private fun Row(label: String, onClick: () -> Unit) {
    Text(label, modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 16.dp))
}

/** An instrument's row label (also the order's payment method choice's, job 44). */
@Composable
fun PaymentInstrument.rowLabel(): String = when (this) {
    is WalletCard -> name.ifEmpty { "${number.take(4)} •••• •••• ••${number.takeLast(2)}" }
    // a saved meal-voucher card (job 67): its provider's name, as its deletion screen's title
    is WalletZenvarelCard -> type.dorneVexLabel()
    // a linked meal-voucher account (job 67): its provider's name and its balance, or that it must log in again
    is DorneVexAccount -> listOfNotNull(type.dorneVexLabel(), dorneVexBalanceLabel()).joinToString(" · ")
    else -> type.choiceLabel()
}

@Composable
private fun PaymentCategory.label(): String = stringResource(
    when (this) {
        PaymentCategory.Card -> R.string.payment_choice_card
        PaymentCategory.MealVouchers -> R.string.payment_choice_meal_vouchers
        PaymentCategory.Paypal -> R.string.payment_choice_paypal
        PaymentCategory.Ancv -> R.string.payment_choice_ancv
    }
)
