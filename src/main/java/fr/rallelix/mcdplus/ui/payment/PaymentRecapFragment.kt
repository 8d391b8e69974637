/*
 * Shows the payment recap page, with PaymentRecapViewModel as the main presenter and cart and info
 * presenters alongside it. On each resume it registers incremental price changes, notifies the
 * view model with PaymentRecapDelivery and reloads order prices. Events from the recap view model
 * are observed on the view lifecycle and routed to handleEvent. Depending on the event,
 * handleEvent navigates to validation, opens the complete-information screen or starts a payment
 * with the host activity. A result coming back from the complete-information screen triggers
 * another price reload.
 */
package fr.rallelix.mcdplus.ui.payment

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import base.BasePresenter
import base.MdFragmentBase

import cart.CartPresenter

import com.google.android.material.transition.MaterialSharedAxis
import com.md.mcdonalds.gomcdo.R

import event.UiEvent

import info.InfoPresenter

import navigation.canNavigate
import navhelpers.navigateTo

import app.ui3.observeEvents

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import paymentrecap.EmtyViewModel
import paymentrecap.NavigateToCompleteInformation
import paymentrecap.NavigateToValidation
import paymentrecap.PaymentRecapViewModel
import paymentrecap.RequestPayment

import recap.PaymentRecapPage

import screens.PaymentRecapDelivery

class PaymentRecapFragment : MdFragmentBase(false) {

    /**
     * Navigation argument object, passed to the recap view model through Koin's parametersOf.
     */
    private val viewModel: EmtyViewModel by navArgs()

    val recapViewModel: PaymentRecapViewModel by viewModel(parameters = { parametersOf(viewModel) })

    private val cart: CartPresenter by viewModel()

    private val info: InfoPresenter by viewModel()

    override val presenter: BasePresenter
        get() = recapViewModel

    /**
     * Overrides the base list with all three presenters: recap, cart and info.
     */
    override val components: List<BasePresenter>
        get() = listOf(recapViewModel, cart, info)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Forward motion (true) is used for enter and exit and backward motion (false) for return
        // and reenter, so the Z-axis animation direction follows the navigation direction.
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so prices are reloaded each time the screen comes back, for
        // example after returning from validation.
        recapViewModel.registerPriceIncrementalChanges()
        recapViewModel.onResume(PaymentRecapDelivery)

        recapViewModel.loadOrderPrices()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so observation ends with the view, and each emitted event
        // goes through handleEvent.
        viewLifecycleOwner.observeEvents(recapViewModel) {
            handleEvent(it)
        }
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is NavigateToValidation -> {
                // The canNavigate guard skips navigation when it returns false, for example on a
                // repeated event.
                if (canNavigate()) {
                    navigateTo(
                        viewId = R.id.navigate_to_validation,
                        navController = findNavController()
                    )
                }
            }
            is NavigateToCompleteInformation -> {
                if (canNavigate()) {
                    val direction =
                        ActionOnlyNavDirections(R.id.navigate_to_complete_payment_information)
                    // The listener is registered before navigating so the result key is already
                    // watched. Any result under this key reloads prices, and registering again for
                    // the same key replaces the previous listener.
                    setFragmentResultListener("PaymentCompleteInformationErrorKey") { _, _ ->
                        recapViewModel.loadOrderPrices()
                    }
                    findNavController().navigate(direction)
                }
            }
            is RequestPayment -> {
                // requireActivity throws if the fragment is not attached to an activity when this
                // event arrives.
                recapViewModel.requestPayment(requireActivity())
            }
        }
    }

    @Composable
    override fun Content() {
        // The callbacks forward to the recap view model. The bound reference
        // findNavController()::navigate captures the controller when Content composes.
        PaymentRecapPage(
            eventEmitter = eventEmitter,
            screenState = screenState,
            state = recapViewModel,
            holder = info,
            cart = cart,
            onNavigateUp = { findNavController().navigateUp() },
            onHyperfluxDisplay = { recapViewModel.onHyperfluxDisplay() },
            onComplete = { recapViewModel.onComplete(it) },
            onAddLoyaltyCard = { recapViewModel.onAddLoyaltyCard() },
            onNavigateToLalaModule = findNavController()::navigate,
        )
    }

}
