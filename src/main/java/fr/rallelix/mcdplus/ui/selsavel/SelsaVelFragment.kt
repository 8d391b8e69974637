package fr.rallelix.mcdplus.ui.selsavel

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.consent2.ConsentViewModel
import marketing.ViewModelScreen
import org.koin.compose.viewmodel.koinViewModel
import app.register.ComposeScreenFragment
import app.placeholder.ReservedBase
import com.md.mcdonalds.gomcdo.R
import orderstep.navigateToStep

public class SelsaVelFragment() : ComposeScreenFragment() {
    @Composable()
    override fun Screen() {
        // Back uses navigateUp, while a broken order step is handled as a loading failure and
        // skipping goes to parameters.
        ViewModelScreen(viewModel = koinViewModel<ConsentViewModel>(), onBackPressed = findNavController()::navigateUp, onBreakOrderStep = ::onLoadingFailure, onSkip = ::navigateToParameters, onValidOrderStep = ::navigateOnSuccess)
    }

    // Written from the compiled forms of the three callbacks (ActionInvoker kinds 24 and 25 take this fragment as
    // receiver) and the order steps' navigation: no file holds them.

    /** A step that can't go on: the screen leaves for the one below it (kind 24 pops first). */
    private fun onLoadingFailure() {
        findNavController().navigateUp()
    }

    /** The marketing consent settings (kind 25's action). */
    private fun navigateToParameters() {
        findNavController().navigate(R.id.navigate_to_marketing_operations_consent)
    }

    /** The consent is saved: on to the order step after the marketing one. */
    private fun navigateOnSuccess(step: ReservedBase) {
        navigateToStep(findNavController(), step, null)
    }
}
