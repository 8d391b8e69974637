package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.coroutines3.SupplementaryPaymentInstrumentChoiceState
import app.payment.viewmodel.PaymentMethodAction
import app.payment.viewmodel.PaymentMethodViewModel
import app.ui.components.BackTopBar
import com.md.mcdonalds.gomcdo.R
import formatting.formatPrice
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import payment.selection.LoadedState
import valrovel.rowLabel
import app.payment.completeinfo.needsCvv

/**
 * The balance's payment after holiday vouchers (AncvSupplementaryPaymentFragment's screen; exists nowhere under this
 * name). Written from the fragment's call, the view model's state (SupplementaryPaymentInstrumentChoiceState: the
 * instrument's state and the amount left to pay) and the first commit's app.ui2.CheckoutScreens.SupplementaryPaymentScreen
 * (left out: title, amount, the instrument with its change, validate enabled only with an instrument). The view
 * model's action (the instrument confirmed) goes on to the payment's validation; with no part-paid order (no payment
 * context) the screen reports the error (onDisplayError). Inferred: the plain texts and layout.
 */
object SupplementaryPaymentComposables {
    @Composable
    fun supplementaryPaymentScreen(
        viewModel: PaymentMethodViewModel,
        onBackPressed: () -> Unit,
        onNavigateToCvvRequest: () -> Unit,
        onNavigateToPaymentValidation: () -> Unit,
        onNavigateToChange: (PaymentInstrument?) -> Unit,
        onDisplayError: () -> Unit,
    ) {
        val state = viewModel.stateFlow.collectAsStateWithLifecycle().value as? SupplementaryPaymentInstrumentChoiceState
        LaunchedEffect(viewModel) {
            // Shown again after the method choice: the balance's instrument is read again.
            viewModel.refreshState()
            if (viewModel.cardInstrument == null) onDisplayError()
            viewModel.actionFlow.collect { action ->
                // A saved card without its CVV asks for it first, for the balance's slot (the recap's rule, the first
                // commit's PaymentViewModel.resolveRequest: NavigateToCVVRequest(isSupplementary)).
                if (action is PaymentMethodAction.onPaymentContextClosed) {
                    if (action.paymentInstrument.needsCvv()) onNavigateToCvvRequest() else onNavigateToPaymentValidation()
                }
            }
        }
        val instrument = (state?.paymentInstrumentState as? LoadedState)?.paymentInstrument
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { BackTopBar(title = stringResource(R.string.ancv_supplementary_payment_title), onBack = onBackPressed, actions = {}) },
        ) { padding ->
            Column(Modifier.padding(padding).padding(16.dp)) {
                Text(stringResource(R.string.ancv_supplementary_payment_amount, (state?.remainingAmount ?: 0.0).formatPrice()))
                Text(
                    instrument?.rowLabel() ?: stringResource(R.string.ancv_supplementary_payment_choose),
                    modifier = Modifier.fillMaxWidth().clickable { onNavigateToChange(instrument) }.padding(vertical = 16.dp),
                )
                Text(stringResource(R.string.ancv_supplementary_payment_notice))
                Button(onClick = viewModel::onSubmitInstrument, enabled = instrument != null) {
                    Text(stringResource(R.string.ancv_supplementary_payment_validate))
                }
            }
        }
    }
}
