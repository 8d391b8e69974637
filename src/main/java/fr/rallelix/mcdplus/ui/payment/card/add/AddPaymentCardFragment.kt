/*
 * Hosts the add-card Compose screen and routes its events, using two view models: one scoped to
 * this fragment and built from the navigation arguments, and one scoped to the activity and shared
 * with other screens. A submitted card goes to the card view model. A saved card can be published
 * as a fragment result, and the fragment then navigates up. A scan request opens the card.io
 * scanner, whose result goes back to the shared view model. Events from the shared view model are
 * observed once the view exists and pass through handleEvent like any other event.
 */
package fr.rallelix.mcdplus.ui.payment.card.add

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import addcard.AddPaymentCardFragmentArgs
import addcard.AddPaymentCardScreen
import addcard.AddPaymentCardViewModel
import addcard.CardSavedEvent
import addcard.SubmitCardEvent

import analytics.AddPaymentCardPageView

import base.BaseComposeFragment
import app.viewmodel.BaseViewModel

import com.google.android.material.transition.MaterialSharedAxis

import event.UiEvent

import io.card.payment.CardIOActivity

import app.ui3.observeEvents

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import paymentmethods.PaymentMethodsViewModel
import paymentmethods.ScanCardEvent

class AddPaymentCardFragment : BaseComposeFragment(true) {

    /**
     * Activity-scoped, so other fragments in the same activity get this instance; it also receives
     * the raw scanner result.
     */
    private val paymentMethodsViewModel: PaymentMethodsViewModel by activityViewModel()

    /**
     * Kept as a delegate and read through value, so the arguments bundle is only touched when
     * first needed.
     */
    private val argsDelegate = navArgs<AddPaymentCardFragmentArgs>()

    /**
     * The navigation arguments become the Koin parameter, and argsDelegate is read the first time
     * this view model is accessed.
     */
    val paymentCardViewModel: AddPaymentCardViewModel by viewModel {
        parametersOf(argsDelegate.value)
    }

    /**
     * Registered while the fragment is being constructed, because the Activity Result API only
     * accepts registration before the fragment is created. A cancelled scan also lands here and is
     * forwarded unchanged.
     */
    private val cardScannerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            paymentMethodsViewModel.onScanResult(result)
        }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is SubmitCardEvent -> paymentCardViewModel.submitCard(event.card, requireActivity())
            is CardSavedEvent -> {
                // The caller may ask not to receive the new payment method back
                if (!argsDelegate.value.skipResult) {
                    val paymentMethod = event.paymentMethod
                    // The same payment method is sent under two request keys, so a listener
                    // registered under either key receives it. Both bundles use the same result
                    // key.
                    setFragmentResult(
                        "PaymentMeanRequestKey",
                        bundleOf("PaymentMethodResultBundleKey" to paymentMethod)
                    )
                    setFragmentResult(
                        "PaymentMethodRequestKey",
                        bundleOf("PaymentMethodResultBundleKey" to paymentMethod)
                    )
                }
                // Runs whether or not a result was sent, so skipResult only suppresses the result,
                // not leaving the screen.
                findNavController().navigateUp()
            }
            is ScanCardEvent -> {
                // If the fragment is detached, context is null and the scan request is dropped
                // without any feedback.
                context?.let {
                    // card.io scans the card number only, without any confirmation screen
                    val intent = Intent(it, CardIOActivity::class.java)
                    intent.putExtra("io.card.payment.requireExpiry", false)
                    intent.putExtra("io.card.payment.requireCVV", false)
                    intent.putExtra("io.card.payment.requirePostalCode", false)
                    intent.putExtra("io.card.payment.requireCardholderName", false)
                    intent.putExtra("io.card.payment.hideLogo", true)
                    intent.putExtra("io.card.payment.intentSenderIsPayPal", false)
                    intent.putExtra("io.card.payment.keepApplicationTheme", true)
                    // With manual entry suppressed, the scanner offers no typing fallback. Backing
                    // out still reports a cancelled result through cardScannerLauncher.
                    intent.putExtra("io.card.payment.suppressManual", true)
                    intent.putExtra("io.card.payment.capturedCardImage", false)
                    intent.putExtra("io.card.payment.suppressConfirmation", true)
                    intent.putExtra("io.card.payment.returnCardImage", false)
                    cardScannerLauncher.launch(intent)
                }
            }
        }
    }

    /**
     * Returns both view models to the base class, the activity-scoped one included.
     */
    override fun getComponents(): List<BaseViewModel> = listOf(paymentCardViewModel, paymentMethodsViewModel)

    override fun onResume() {
        super.onResume()
        // Tracked on every resume. Returning from the card.io activity resumes this fragment, so
        // one visit with a scan logs two page views.
        paymentCardViewModel.analytics.track(AddPaymentCardPageView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The forward transitions use true and the back transitions use false, so the slide runs
        // in the opposite direction when going back.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        // Bound to the view lifecycle, so observation stops when the view is destroyed and starts
        // again if it is recreated.
        observeEvents(viewLifecycleOwner, paymentMethodsViewModel) { handleEvent(it) }
    }

    @Composable
    override fun Content() {
        // Captured outside the lambda so that the screen's back callback navigates up with this
        // controller.
        val navController = findNavController()
        AddPaymentCardScreen(
            contentModifier(),
            screenConfig,
            paymentCardViewModel,
            paymentMethodsViewModel,
            { navController.navigateUp() }
        )
    }

    override fun screenViewModel(): BaseViewModel = paymentCardViewModel
}
