package ui.payment.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.events3.UiState
import app.payment.card.CardRegistrationFormState
import app.payment.card.CardRegistrationState
import app.payment.card.PaymentCardRegistrationViewModel
import app.ui.components.BackTopBar
import com.md.mcdonalds.gomcdo.R

/**
 * Adapter: PaymentCardRegistrationFragment calls the screen under another version's name and parameters
 * (`uiState`, `errorState`, `viewModel`, `navigateUp`); the first commit's screen (PaymentCardRegistrationScreen.kt's
 * registrationScreen, its form PaymentCardRegistrationForm.kt and CardPaymentForm.kt) draws through names that exist
 * nowhere (HandleEvents, DeliveryCguHost, RegistrationSnackbarHost, ColoredTopBar(backClick), LocalAppTypography,
 * ActionButton(isLoading), InjectionStatusContinuation ...) and stays out. Written from that form, with only the
 * fields it reads: its title, the card's name (when the model shows it), number, expiry (MMYY) and CVV, each change
 * handed to the view model (onFormChanged: the form's own checks), the register button (enabled by canRegister; the
 * guest's label "Confirm"), the continue-without-saving button when the model offers it. Not drawn: the brand
 * switch (no brand lookup is built), the data policy section (left-out PaymentLegalsScreens.kt), the meal-voucher
 * titles (no meal-voucher type reaches this screen: its arguments carry none). [errorState] (the view model's
 * events) is not read: a failure shows the base's message.
 */
@Composable
fun PaymentCardRegistrationScreen(
    uiState: UiState,
    errorState: Any?,
    viewModel: PaymentCardRegistrationViewModel,
    navigateUp: () -> Unit,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { BackTopBar(title = stringResource(R.string.payment_method_card_cb), onBack = navigateUp, actions = {}) },
    ) { padding ->
        if (uiState is CardRegistrationState) {
            val uiModel = uiState.paymentCardRegistrationUiModel
            val form = uiState.formState
            fun change(update: CardRegistrationFormState.() -> CardRegistrationFormState) =
                viewModel.onFormChanged(viewModel.getFormState().update())
            Column(
                modifier = Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            ) {
                Text(stringResource(R.string.payment_add_card_title))
                Spacer(Modifier.height(8.dp))
                if (uiModel.isNameFieldVisible) {
                    OutlinedTextField(
                        value = form.name,
                        onValueChange = { change { copy(name = it) } },
                        label = { Text(stringResource(R.string.payment_add_card_hint_name)) },
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                CardNumberExpiryCvvFields(
                    form.cardNumber,
                    form.expiry,
                    form.cvv,
                    onCardNumber = { change { copy(cardNumber = it) } },
                    onExpiry = { change { copy(expiry = it) } },
                    onCvv = { change { copy(cvv = it) } },
                )
                Spacer(Modifier.height(16.dp))
                Button(
                    onClick = { viewModel.onRegisterCardClicked() },
                    enabled = uiModel.canRegister && !uiModel.isLoading,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(stringResource(if (uiModel.isUserAGuest) R.string.all_validate else R.string.payment_add_card_register))
                }
                if (uiModel.canSkipSaving) {
                    TextButton(
                        onClick = { viewModel.onClickPayCard() },
                        enabled = uiModel.canSubmit && !uiModel.isContinueWithoutLoading,
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Text(stringResource(R.string.payment_add_card_continue_no_register))
                    }
                }
            }
        }
    }
}

/**
 * A card's number, expiry (MMYY) and CVV fields, each change handed on: the card registration form's fields, shared
 * with the meal-voucher card's registration (zenvarel.registration.ui's route).
 */
@Composable
fun CardNumberExpiryCvvFields(
    cardNumber: String,
    expiry: String,
    cvv: String,
    onCardNumber: (String) -> Unit,
    onExpiry: (String) -> Unit,
    onCvv: (String) -> Unit,
) {
    CardField(cardNumber, onCardNumber, R.string.payment_add_card_hint_number)
    CardField(expiry, onExpiry, R.string.payment_add_card_hint_expiry)
    CardField(cvv, onCvv, R.string.cvv)
}

@Composable
private fun CardField(value: String, onValueChange: (String) -> Unit, label: Int) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(stringResource(label)) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        modifier = Modifier.fillMaxWidth(),
    )
}
