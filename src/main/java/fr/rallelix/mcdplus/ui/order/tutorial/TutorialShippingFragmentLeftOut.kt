// Left out of the build (build/left-out.txt): the first commit's lines of TutorialShippingFragment.kt that it no
// longer holds, unchanged, in the declarations they stood in. Why: its base (app.register.StatefulComposeFragment)
// names the screen's view model viewModel, not topBarProvider, so the navigation arguments that held the name
// viewModel are args; app.ui3.TutorialScreen's parameters are tutorialType and state.
package fr.rallelix.mcdplus.ui.order.tutorial

class TutorialShippingFragment : StatefulComposeFragment(false) {
    /**
     * The viewModel getter below returns these navigation arguments; the TutorialViewModel is
     * lazyProvider.
     */
    /**
     * Resolved once, the same TutorialViewModel serves as topBarProvider and as the screen's view
     * model.
     */
    private val viewModel get() = viewModelDelegate

    override val topBarProvider: ErrorHandlingViewModel get() = lazyProvider.value

    @Composable
    override fun Screen() {
        TutorialScreen(
                typeTutorial = viewModel.typeTutorial,
                sessionState = stateValue.value as UiState
        )
    }

    fun finishWithResult() {
        if (viewModel.typeTutorial != TutorialType.SAT) {
            sendFragmentResult(
                bundleOf("TUTORIAL_DISPLAYED_RESULT" to true, "TUTORIAL_DISPLAYED_TYPE_TUTORIAL_RESULT" to viewModel.typeTutorial),
            )
        }
    }
}
