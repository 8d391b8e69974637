// Left out of the build (build/left-out.txt): the first commit's lines that PodsFragment.kt no longer holds (6
// lines), moved here unchanged, in the declarations they stood in. Why: lines of PodsFragment.kt edited so that it
// compiles: the base StatefulComposeFragment's view model is the abstract `viewModel` (so it is overridden) and it
// has no screenViewModel() to override; app.ui3.PodsScreen's parameters are named state, podsViewModel, onBack.
// The commits that changed the file give the proof for each: 3dfaced0 and the pod choice's.
package fr.rallelix.mcdplus.ui.order.pods
import uikit.isCurrentDestination

class PodsFragment : StatefulComposeFragment(false) {

    val viewModel: TutorialViewModel by viewModel { parametersOf(viewModelArgs) }

    override fun screenViewModel() = viewModel

    @Composable
    override fun Screen() {
        PodsScreen(
            uiState = getStateValue().value,
            presenter = viewModel,
            goBack = findNavController()::navigateUp
        )
    }
}
