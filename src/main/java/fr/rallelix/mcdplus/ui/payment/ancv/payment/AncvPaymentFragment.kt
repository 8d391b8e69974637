/*
 * Hosts the ANCV payment screen inside a fragment. Screen gets an AncvPaymentViewModel from Koin
 * and passes it to the shared composable, along with callbacks that turn screen events into
 * navigation. When the screen needs an alert, it sends back string resource ids.
 * backToPaymentWithAncvError turns those ids into an AlertData with a continue label and an alert
 * icon.
 */
package fr.rallelix.mcdplus.ui.payment.ancv.payment

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.quanofen.payment.AncvPaymentViewModel
import app.dialog2.showEventMessage
import app.register.ComposeScreenFragment
import app.ui.helpers.onOrderCancellationError
import ancv.payment.ui.AncvPaymentComposables
import com.md.mcdonalds.gomcdo.R
import alert.AlertData
import org.koin.compose.viewmodel.koinViewModel

/**
 * Fragment host for ANCV payment flow
 */
class AncvPaymentFragment : ComposeScreenFragment() {

    @Composable
    override fun Screen() {
        // ✅ Resolve ViewModel through DI
        val viewModel: AncvPaymentViewModel = koinViewModel()

        // The back callback is bound to the nav controller found during composition. The other
        // lambdas only forward their arguments to navigation helpers.
        AncvPaymentComposables.ancvPaymentScreen(
            viewModel = viewModel,
            onBackPressed = findNavController()::navigateUp,
            onShowAlertDialog = { titleId, msgId -> backToPaymentWithAncvError(titleId, msgId) },
            onNavigateToCart = { items -> backToCart(items) },
            onNavigateToRecap = { orderId -> navigateToOrderRecap(orderId) },
            onNavigateToSupplementaryPayment = { navigateToSupplementaryPayment() },
            onBackToHome = { backToHome() },
            onDisplayError = { onOrderCancellationError() },
        )
    }

    fun backToPaymentWithAncvError(titleRes: Int, msgRes: Int) {
        // The fragment must be attached, because each string is resolved through its context.
        // titleRes and msgRes must be string resource ids.
        this.showEventMessage(
            AlertData(
                title = context!!.resources.getString(titleRes),
                message = context!!.resources.getString(msgRes),
                actionLabel = context!!.resources.getString(R.string.all_continue),
                iconRes = R.drawable.ic_alert
            )
        )
    }
}
