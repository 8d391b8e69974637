package ancv.payment.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.ui2.ValidatePayment
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.quanofen.payment.AncvPaymentCancelled
import app.quanofen.payment.AncvPaymentViewModel
import app.quanofen.payment.CheckoutJob
import app.quanofen.payment.InvalidIdentifierEvent
import app.quanofen.payment.Login
import app.quanofen.payment.OrderPaid
import app.quanofen.payment.TransactionInProgress
import app.ui2.loginContent
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.cart.CartEntry

/**
 * The ANCV payment screen under the name and parameters AncvPaymentFragment calls it with. The first commit's screen
 * (AncvPaymentComposables.kt, left out) is another version: its view model members (uiState, eventFlow,
 * onBackRequested, onSubmit ...) and parts (AncvTopAppBar, BookingEventHandler) exist nowhere. Written from it and the
 * view model: the identifier form is the built app.ui2.loginContent (save and validate for a guest, continue for a
 * signed-in customer), replaced while the payment runs by its progress screen (PaymentInProgressContent), where back
 * asks before cancelling; the view model's events go to the fragment's callbacks. Inferred: the refusal's alert texts
 * (the vouchers' identifier refused, else the generic payment error).
 */
object AncvPaymentComposables {
    @Composable
    fun ancvPaymentScreen(
        viewModel: AncvPaymentViewModel,
        onBackPressed: () -> Unit,
        onShowAlertDialog: (Int, Int) -> Unit,
        onNavigateToCart: (List<CartEntry>) -> Unit,
        onNavigateToRecap: (String) -> Unit,
        onNavigateToSupplementaryPayment: () -> Unit,
        onBackToHome: () -> Unit,
        onDisplayError: () -> Unit,
    ) {
        val state by viewModel.paymentViewState.collectAsStateWithLifecycle()
        LaunchedEffect(viewModel) {
            viewModel.events.collect { event ->
                when (event) {
                    is OrderPaid -> onNavigateToRecap(event.orderRef)
                    CheckoutJob -> onNavigateToSupplementaryPayment()
                    AncvPaymentCancelled -> onBackPressed()
                    InvalidIdentifierEvent -> onShowAlertDialog(R.string.ancv_payment_title, R.string.ancv_invalid_identifier)
                    else -> onShowAlertDialog(R.string.ancv_payment_title, R.string.payment_error_generic)
                }
            }
        }
        // The first commit's screen: back asks first while the payment is in progress (ValidatePayment's
        // OrderCancellationDialog, any request on its flow opens it); "Yes" cancels the payment, whose answer
        // (AncvPaymentCancelled) goes back. Outside the progress, back goes back as the fragment does.
        val cancellationRequests = remember { MutableSharedFlow<Any>(extraBufferCapacity = 1) }
        BackHandler(enabled = state is TransactionInProgress) { cancellationRequests.tryEmit(Unit) }
        ValidatePayment(PaymentType.Ancv, { false }, cancellationRequests, viewModel::cancelPayment)
        Column(Modifier.fillMaxSize().systemBarsPadding().padding(16.dp)) {
            val current = state
            if (current is TransactionInProgress) {
                PaymentInProgressContent.PaymentInProgressScreen(Modifier, currentComposer, 0)
            } else {
                loginContent(
                    { viewModel.paymentViewState.value as Login },
                    Modifier,
                    viewModel::onIdentifierChanged,
                    viewModel::validateIdentifier,
                    viewModel::validateIdentifierWithoutSaving,
                )
            }
        }
    }
}
