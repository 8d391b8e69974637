/*
 * Shows the order payment selection composable with flags taken from navigation arguments:
 * optional follows isSupplementary, and permissionRequired depends on the selection mode. Every
 * navigation callback is a reference to an inherited method.
 */
package fr.rallelix.mcdplus.ui.payment.paymentmethod.selection.order

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import app.viewmodel.BasePaymentViewModel
import app.navigation3.OrderPaymentSelectionFragmentArgs
import app.navigation3.OrderPaymentSelectionScreen
import org.koin.compose.viewmodel.koinViewModel

class OrderPaymentSelectionFragment : BasePaymentViewModel() {

    /**
     * navArgs reads and caches the arguments on first access and throws if none were supplied, so
     * the flags below need arguments set first.
     */
    private val modeArgs by navArgs<OrderPaymentSelectionFragmentArgs>()

    private val topBarEnabled: Boolean = true

    /**
     * A getter, so each read goes back to the cached arguments.
     */
    override val optional: Boolean
        get() = modeArgs.isSupplementary

    // Only required when editing an existing payment selection
    override val permissionRequired: Boolean
        get() = modeArgs.paymentSelectionMode == OrderPaymentSelectionFragmentMode.PAY_EDIT

    @Composable
    override fun Screen() {
        OrderPaymentSelectionScreen(
            viewModel = koinViewModel(),
            navigateUp = ::navigateBack,
            navigateToCardRegistration = ::navigateToCardRegistration,
            navigateToRegistrableMealVouchers = ::navigateToRegistrableMealVouchers,
            navigateToPaymentRecap = ::navigateToPaymentRecap,
            navigateToDorneVexAccountLogin = ::navigateToDorneVexAccountLogin
        )
    }
}
