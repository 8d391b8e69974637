// Left out of the build (build/left-out.txt): the first commit's lines that PaymentCompleteInformationFragment.kt
// no longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// PaymentCompleteInformationFragment.kt edited while it waits to come in (it is left out too). The commits that
// changed the file give the proof for each: 3dfaced0.
package fr.rallelix.mcdplus.ui.payment.completeinformation
import screens.PaymentScaffold
import viewmodel.BaseViewModel
import app.viewmodel.BaseViewModel
// Job 45's CVV screen (in since then): its base (app.register.StatefulComposeFragment) takes the screen's view model
// as the property viewModel and lists it in items itself, so the navigation arguments that held the name viewModel
// are args; app.ui3.PaymentScaffold's parameters are state, viewModel, onBack and onErrorOccurred.
class PaymentCompleteInformationFragment : StatefulComposeFragment(false) {
    override fun getPresenterState(): BaseViewModel {
        return presenter
    }

    override fun getItems(): List<Any> {
        return listOf(presenter)
    }

    private val viewModel by navArgs<PaymentCompleteInformationArgs>()

    @Composable
    override fun Screen() {
        PaymentScaffold(
            uiState = uiState,
            presenter = presenter,
            navigateUp = findNavController()::navigateUp,
            navigateToConnexion = {
            }
        )
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is ReadyAction -> {
                findNavController().navigate(
                    if (viewModel.isSupplementary) {
                    }
                )
            }
        }
    }
}
