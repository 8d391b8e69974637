/*
 * Shows PodsScreen backed by a TutorialViewModel that is built from this destination's nav args,
 * and calls refresh on every resume. View-model events are handled only while this fragment is the
 * current destination. The next-order-step event moves to that step. Each tutorial event first
 * registers a listener for "TUTORIAL_DISPLAYED_REQUEST_KEY" and then navigates to the tutorial.
 * When the tutorial posts that result, onInitializeBasket runs.
 */
package fr.rallelix.mcdplus.ui.order.pods

import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import fr.rallelix.mcdplus.domain.order.model.TutorialType
import orderstep.navigateToStep
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import podsflow.GoToTutorialParkingEvent
import podsflow.GoToTutorialSATEvent
import podsflow.GoToTutorialShippingEvent
import podsflow.GoToTutorialWalkerEvent
import podsflow.NavigateToNextOrderStepEvent
import tutorial.flow.PodsFragmentArgs
import tutorial.flow.TutorialViewModel
import app.register.StatefulComposeFragment
import uievents.SerializableEvent
import app.ui3.PodsScreen
import app.ui3.isCurrentDestination

class PodsFragment : StatefulComposeFragment(false) {

    /**
     * The delegate is lazy, so viewModelArgs is read on first access even though it is declared
     * below.
     */
    override val viewModel: TutorialViewModel by viewModel { parametersOf(viewModelArgs) }

    private val viewModelArgs: PodsFragmentArgs by navArgs()

    fun screenViewModel() = viewModel

    override fun onResume() {
        super.onResume()
        // This also runs when the user comes back from a tutorial, so the screen reloads after
        // each one.
        viewModel.refresh()
    }

    override fun onEvent(event: SerializableEvent) {
        // Events that arrive while another destination is on top are dropped, so no navigation
        // starts from this fragment when it is not showing.
        if (!isCurrentDestination()) return
        when (event) {
            is NavigateToNextOrderStepEvent -> {
                findNavController().navigateToStep(event.orderStepDirection, null)
            }
            is GoToTutorialWalkerEvent -> {
                // The listener is registered before navigating so the result the tutorial sends is
                // caught. Registering again under the same key replaces the earlier listener, so
                // repeated taps leave only one.
                setFragmentResultListener("TUTORIAL_DISPLAYED_REQUEST_KEY") { _, _ ->
                    viewModel.onInitializeBasket()
                }
                findNavController().navigate(
                    GoToTutorialShippingEvent(
                        event.pod,
                        event.screenIndex,
                        TutorialType.WALKER
                    )
                )
            }
            is GoToTutorialParkingEvent -> {
                setFragmentResultListener("TUTORIAL_DISPLAYED_REQUEST_KEY") { _, _ ->
                    viewModel.onInitializeBasket()
                }
                findNavController().navigate(
                    GoToTutorialShippingEvent(
                        event.pod,
                        event.screenIndex,
                        TutorialType.PARKING
                    )
                )
            }
            is GoToTutorialSATEvent -> {
                setFragmentResultListener("TUTORIAL_DISPLAYED_REQUEST_KEY") { _, _ ->
                    viewModel.onInitializeBasket()
                }
                // SAT has no pod or screen, so null and -1 are passed in their place.
                findNavController().navigate(
                    GoToTutorialShippingEvent(null, -1, TutorialType.SAT)
                )
            }
        }
    }

    @Composable
    override fun Screen() {
        PodsScreen(
            state = getStateValue().value,
            podsViewModel = viewModel,
            onBack = findNavController()::navigateUp
        )
    }
}
