/*
 * Lists payment methods for the mode taken from the navigation arguments and reloads them on every
 * resume. Tapping a wallet card opens its edit screen and listens for the edit result to reload.
 * Adding a method opens the add screen with flags derived from the mode and removes this screen
 * from the back stack. Choosing a method publishes it under the event's request key and pops back
 * to the caller.
 */
package fr.rallelix.mcdplus.ui.payment.selection

import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions

import base.BaseComposeFragment
import app.viewmodel.BaseViewModel

import com.bumptech.glide.d_2
import com.md.mcdonalds.gomcdo.R

import event.UiEvent

import fr.rallelix.mcdplus.domain.payment.model.WalletCard

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import paymentselection.AddCardEvent
import paymentselection.AddPaymentMethodEvent
import paymentselection.EditPaymentMethodDirection
import paymentselection.PaymentMethodClickedEvent
import paymentselection.PaymentMethodSelectedEvent
import paymentselection.PaymentSelectionFragmentArgs
import paymentselection.PaymentSelectionViewModel
import paymentselection.RefreshEvent

import selectionscreen.PaymentSelectionScreen

class PaymentSelectionFragment : BaseComposeFragment(true) {

    private val modeArgs = navArgs<PaymentSelectionFragmentArgs>()

    private val viewModel: PaymentSelectionViewModel by viewModel {
        parametersOf(modeArgs.value.mode)
    }

    /**
     * onResume passes false, while the edit result listener and RefreshEvent pass true.
     */
    fun refresh(fromEdit: Boolean) {
        viewModel.loadPaymentMethods(requireActivity(), fromEdit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        d_2.p0(this, false)
    }

    override fun onResume() {
        super.onResume()
        // Returning from the edit screen resumes this fragment as well, so an edit can trigger
        // both this load and the listener's load with fromEdit true.
        refresh(false)
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is PaymentMethodClickedEvent -> {
                val paymentMethod = event.paymentMethod
                // Clicks on any other kind of payment method are ignored.
                if (paymentMethod is WalletCard) {
                    // Registered before navigating, so the edit screen's result reaches this
                    // fragment. Registering again under the same key replaces the earlier
                    // listener, so listeners do not pile up.
                    setFragmentResultListener("EditPaymentMethodRequestKey") { _, _ ->
                        refresh(fromEdit = true)
                    }
                    findNavController().navigate(EditPaymentMethodDirection(paymentMethod))
                }
            }
            is AddCardEvent, is AddPaymentMethodEvent -> {
                val mode = modeArgs.value.mode
                findNavController().navigate(
                    R.id.add_payment_method,
                    Bundle().apply {
                        // For example, PAY gives true here and false for isPaymentInProgress,
                        // ANIMATION gives true for both, and EDIT gives false for both.
                        putBoolean(
                            "displayContinueWithoutSaveCardButton",
                            mode in listOf(
                                PaymentSelectionFragmentMode.PAY,
                                PaymentSelectionFragmentMode.ANIMATION
                            )
                        )
                        putBoolean("isPaymentInProgress", mode == PaymentSelectionFragmentMode.ANIMATION)
                    },
                    navOptions {
                        // Inclusive, so this fragment leaves the back stack. Going back from the
                        // add screen skips selection, and this instance never resumes to refresh.
                        popUpTo(R.id.paymentSelectionFragment) {
                            inclusive = true
                        }
                    }
                )
            }
            is PaymentMethodSelectedEvent -> {
                startPostponedEnterTransition()
                // The request key comes from the event, so each caller receives the choice under
                // the key it asked with.
                setFragmentResult(
                    event.requestKey,
                    bundleOf("PaymentMethodResultBundleKey" to event.paymentMethod)
                )
                // Pops straight back to the screen that is listening for the result set just
                // above.
                findNavController().popBackStack()
            }
            is RefreshEvent -> refresh(fromEdit = true)
        }
    }

    @Composable
    override fun Content() {
        val navController = findNavController()
        PaymentSelectionScreen(
            contentModifier(),
            screenConfig,
            viewModel,
            { navController.navigateUp() }
        )
    }

    override fun screenViewModel(): BaseViewModel = viewModel
}
