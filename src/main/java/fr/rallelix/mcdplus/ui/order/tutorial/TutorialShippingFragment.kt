package fr.rallelix.mcdplus.ui.order.tutorial

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.concurrency.ErrorHandlingViewModel

import app.events3.SerializableUiState

import app.extensions.sendFragmentResult

import app.register.StatefulComposeFragment

import app.ui3.TutorialScreen

import fr.rallelix.mcdplus.domain.order.model.TutorialType

import org.koin.androidx.viewmodel.ext.android.viewModel

import tutorial.TutorialBackEvent
import tutorial.TutorialCloseEvent
import tutorial.TutorialShippingFragmentArgs
import tutorial.TutorialViewModel

/**
 * Shipping type tutorial
 * */
class TutorialShippingFragment : StatefulComposeFragment(false) {

    /**
     * The args getter below returns these navigation arguments; the TutorialViewModel is
     * lazyProvider.
     */
    private val viewModelDelegate by navArgs<TutorialShippingFragmentArgs>()
    /**
     * Resolved once, the same TutorialViewModel serves as the base's view model (the first commit's topBarProvider)
     * and as the screen's view model.
     */
    private val lazyProvider = viewModel<TutorialViewModel>()

    private val args get() = viewModelDelegate

    override val viewModel: ErrorHandlingViewModel get() = lazyProvider.value

    @Composable
    override fun Screen() {
        TutorialScreen(
                viewModel = lazyProvider.value,
                tutorialType = args.typeTutorial,
                state = stateValue.value
        )
    }

    override fun onEvent(event: SerializableUiState) {
        when (event) {
            // Close and back end the same way; all other events are ignored.
            TutorialCloseEvent, TutorialBackEvent -> {
                finishWithResult()
            }
        }
    }

    /**
     * Sends the tutorial result (except for SAT) and closes this screen
     * */
    fun finishWithResult() {

        // SAT tutorials close without a result, so no listener on the request key is notified.
        if (args.typeTutorial != TutorialType.SAT) {
            // The bundle carries a displayed flag and the tutorial type.
            sendFragmentResult(
                bundleOf("TUTORIAL_DISPLAYED_RESULT" to true, "TUTORIAL_DISPLAYED_TYPE_TUTORIAL_RESULT" to args.typeTutorial),
                this,
                "TUTORIAL_DISPLAYED_REQUEST_KEY"
            )
        }
        findNavController().popBackStack()
    }
}
