/*
 * Hosts the Compose screen for registering a payment card and turns the view model's UI events
 * into actions. A card-submission event is passed to the view model's submitCard, and a navigation
 * event either jumps to an order step or pops back. Each resume reloads the stored cards, and the
 * four fragment transitions are set once the view exists.
 */
package fr.rallelix.mcdplus.ui.payment.card.add

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.register.StatefulComposeFragment
import ui.payment.card.PaymentCardRegistrationScreen
import events.ScreenResumed
import app.placeholder.OrderStepNavigation
import org.koin.androidx.viewmodel.ext.android.viewModel
import paymentcard.NavigateToStep
import app.payment.card.PaymentCardRegistrationFragmentArgs
import app.payment.card.PaymentCardRegistrationViewModel
import app.payment.card.RequestCardAdding
import transition.SharedAxisTransition
import uimodel.UiEvent
import app.events3.UiState

/**
 * [Fragment] used to register a new payment card.
 */
class PaymentCardRegistrationFragment :
    StatefulComposeFragment(false) {

    /**
     * The Koin delegate is kept as a Lazy field so the overridden viewModel property can delegate
     * to it; the view model is resolved on first access.
     */
    private val viewModelDelegate: Lazy<PaymentCardRegistrationViewModel> = viewModel()
    override val viewModel by viewModelDelegate

    private val args by navArgs<PaymentCardRegistrationFragmentArgs>()

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is RequestCardAdding -> viewModel.submitCard(event.register)
            is NavigateToStep -> {
                // A non-null step goes through OrderStepNavigation and returns early, so the
                // back-stack pop below is skipped.
                if (event.step != null) {
                    OrderStepNavigation.navigateToStep(findNavController(), event.step, null)
                    return
                }
                // This is the destination id of the entry under this fragment, or null when
                // nothing is behind it.
                val route = findNavController()
                    .previousBackStackEntry
                    ?.destination
                    ?.id

                // Back to the screen that opened the registration; the inclusive flag comes from the navigation
                // args: when a payment is in progress, that screen (the payment choice) is popped as well. With no
                // previous destination, a plain pop is used instead.
                route?.let {
                    findNavController().popBackStack(it, args.isPaymentInProgress)
                } ?: findNavController().popBackStack()
            }
        }
    }

    @Composable
    override fun Screen() {
        // The screen reads the current uiState value, and its up action is the nav controller's
        // navigateUp.
        PaymentCardRegistrationScreen(
            uiState = uiState.value,
            errorState = errorState,
            viewModel = viewModel,
            navigateUp = findNavController()::navigateUp,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Enter and exit transitions pass true, while reenter and return pass false.
        enterTransition = SharedAxisTransition(0, true)
        exitTransition = SharedAxisTransition(0, true)
        reenterTransition = SharedAxisTransition(0, false)
        returnTransition = SharedAxisTransition(0, false)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including returns from other screens, so the stored cards are
        // reloaded each time, tagged with ScreenResumed.
        viewModel.retrieveStoredCards(ScreenResumed)
    }
}
