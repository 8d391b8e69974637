/*
 * A Compose screen for a tutorial whose type comes from the navigation arguments and is handed to
 * the Koin-built TutorialClickAndReadyViewModel. Content lays out a Scaffold with a top bar and
 * the tutorial screen, and both send their UI events to onEvent. A system back press becomes a
 * Dismiss event. onEvent answers Dismiss or Confirm by posting a fragment result that carries
 * whether the tutorial was confirmed and its type, then calls x() on the nav controller.
 */
package fr.rallelix.mcdplus.ui.order.tutorial

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseComposeFragment
import app.viewmodel.BaseViewModel
import designsystem.BackPressHandler
import event.UiEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import tutorial.TutorialClickAndReadyArgs
import tutorial.TutorialClickAndReadyEvent
import tutorial.TutorialClickAndReadyViewModel

class TutorialClickAndReadyFragment : BaseComposeFragment(true) {

    val args: TutorialClickAndReadyArgs by navArgs()

    /**
     * The tutorial type is passed as the Koin parameter, so the view model is built for the type
     * this fragment was opened with.
     */
    val uiState: TutorialClickAndReadyViewModel by viewModel { parametersOf(args.tutorialType) }

    /**
     * The base fragment reads the same view model instance through displayState.
     */
    override val displayState: BaseViewModel get() = uiState

    @Composable
    override fun Content() {
        BackPressHandler(enabled = true) {
            onEvent(TutorialClickAndReadyEvent.Dismiss)
        }

        Scaffold(
            modifier = androidx.compose.foundation.layout.d_2.c(
                androidx.compose.foundation.layout.a_2.y(Modifier)
            ),
            topBar = {
                TutorialClickAndReadyTopBar(onEvent = ::onEvent)
            }
        ) { padding ->
            TutorialClickAndReadyScreen(
                viewModel = uiState,
                contentPadding = padding,
                onEvent = ::onEvent
            )
        }
    }

    override fun onEvent(event: UiEvent) {
        when (event) {
            TutorialClickAndReadyEvent.Dismiss -> {
                // Dismiss, including a back press, reports false along with the type, so a
                // listener on the request key can tell a dismissal from a confirmation.
                setFragmentResult(
                    "TUTORIAL_DISPLAYED_REQUEST_KEY",
                    bundleOf(
                        Pair("TUTORIAL_DISPLAYED_RESULT", false),
                        Pair("TUTORIAL_DISPLAYED_TYPE_TUTORIAL_RESULT", args.tutorialType)
                    )
                )
                findNavController().x()
            }

            TutorialClickAndReadyEvent.Confirm -> {
                setFragmentResult(
                    "TUTORIAL_DISPLAYED_REQUEST_KEY",
                    bundleOf(
                        Pair("TUTORIAL_DISPLAYED_RESULT", true),
                        Pair("TUTORIAL_DISPLAYED_TYPE_TUTORIAL_RESULT", args.tutorialType)
                    )
                )
                findNavController().x()
            }

            else -> Unit
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
