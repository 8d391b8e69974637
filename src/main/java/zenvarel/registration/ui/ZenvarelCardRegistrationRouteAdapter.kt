package zenvarel.registration.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.payment.voucher.dorneVexLabel
import app.ui.components.BackTopBar
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.payment.dornevex.zenvarel.model.ZenvarelCardRegistrationRequest
import fr.rallelix.mcdplus.domain.payment.dornevex.zenvarel.model.ZenvarelCardUnavailableInRestaurantException
import fr.rallelix.mcdplus.domain.payment.dornevex.zenvarel.model.ZenvarelInsufficientBalanceException
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import fr.rallelix.mcdplus.ui.order.stepper.OrderStepDirection
import kotlinx.coroutines.launch
import payment.card.CardInputSanitizer
import payment.cardregistration.CardRegistrationViewModel
import ui.payment.card.CardNumberExpiryCvvFields

/**
 * Adapter: ZenvarelCardRegistrationFragment calls the route under these names; the first commit's route
 * (ZenvarelCardRegistrationNav.kt) is a web-view version (Lce events, renderEvents, refreshPaymentData, a
 * RegistrationWebView) that fits none of CardRegistrationViewModel's members (the card-form version), so it stays
 * out. Written from the view model: the card's number, expiry (MMYY) and CVV into its form state, the register
 * button enabled by its own check (isFormValid: Luhn, CVV, a four-digit expiry). A tap runs the steps of
 * RegisterZenvarelCardLambda (left out: ReservationResult and its condition objects exist nowhere), as the
 * registered customer's "register" path: the request flag, registerZenvarelCard, the flags reset; then NEXT
 * (inferred: the guest reservation lookup is not run, the route's success is the fragment's NEXT). The card
 * unavailable in the restaurant and the insufficient balance go to the fragment's callbacks, as the route sends
 * them; any other failure shows the generic error under the form (the route's error sheet is left out).
 */
@Composable
fun registrationRoute(
    zenvarelCardRegistrationViewModel: CardRegistrationViewModel,
    navigateBack: () -> Unit,
    onSuccess: (OrderStepDirection) -> Unit,
    onUnavailableZenvarelCard: (PaymentType.DorneVex.Zenvarel) -> Unit,
    onInsufficientBalance: (cardType: PaymentType.DorneVex.Zenvarel, balance: Double, minAmount: Double) -> Unit,
) {
    val viewModel = zenvarelCardRegistrationViewModel
    val state by viewModel.state.collectAsStateWithLifecycle()
    val form = state.formState
    var failed by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) {
        runCoroutineBlock(0, viewModel)
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { BackTopBar(title = viewModel.paymentType.dorneVexLabel(), onBack = navigateBack, actions = {}) },
    ) { padding ->
        Column(modifier = Modifier.padding(padding).fillMaxSize().padding(16.dp)) {
            CardNumberExpiryCvvFields(
                form.cardNumber,
                form.expiry,
                form.cvv,
                onCardNumber = { value ->
                    viewModel.uiState.value = viewModel.uiState.value.copy(cardNumber = CardInputSanitizer.sanitizeCardNumber(value))
                },
                onExpiry = { value ->
                    val old = viewModel.uiState.value
                    viewModel.uiState.value = old.copy(expiry = CardInputSanitizer.sanitizeExpiry(old.expiry, value))
                },
                onCvv = { value -> viewModel.uiState.value = viewModel.uiState.value.copy(cvv = CardInputSanitizer.sanitizeCvv(value)) },
            )
            Button(
                onClick = {
                    scope.launch {
                        failed = false
                        val expiry = viewModel.uiState.value.expiryDate
                        if (!viewModel.isFormValid() || expiry == null) return@launch
                        if (viewModel.toggleRequestFlag(false)) return@launch
                        val current = viewModel.uiState.value
                        try {
                            viewModel.registerZenvarelCard(
                                false,
                                ZenvarelCardRegistrationRequest(current.cardNumber, expiry, current.cvv, viewModel.paymentType),
                            )
                        } catch (error: Throwable) {
                            viewModel.resetRequestFlags()
                            when (error) {
                                is ZenvarelCardUnavailableInRestaurantException -> onUnavailableZenvarelCard(error.type)
                                is ZenvarelInsufficientBalanceException ->
                                    onInsufficientBalance(error.type, error.balance, error.minAmount)
                                else -> failed = true
                            }
                            return@launch
                        }
                        viewModel.resetRequestFlags()
                        onSuccess(OrderStepDirection.NEXT)
                    }
                },
                enabled = viewModel.isFormValid(),
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            ) {
                Text(stringResource(R.string.payment_add_card_register))
            }
            if (failed) {
                Text(stringResource(R.string.error_generic_retry))
            }
        }
    }
}
