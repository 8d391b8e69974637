/*
 * Shows the payment screen as a Compose scaffold backed by CardViewModel and moves on once that
 * view model reports it is ready. On each resume it asks the wallet repository to verify the CVV
 * for the current shipping mode. A ReadyAction from the view model then leads to one of two
 * validation destinations, chosen by the isSupplementary navigation argument. An error reported by
 * the scaffold sends the user to the connexion destination instead.
 */
package fr.rallelix.mcdplus.ui.payment.completeinformation

import androidx.compose.runtime.Composable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.register.StatefulComposeFragment
import com.md.mcdonalds.gomcdo.R
import app.payment.completeinfo.CardViewModel
import app.payment.completeinfo.PaymentCompleteInformationArgs
import app.payment.completeinfo.ReadyAction
import app.events.VerifyCvv
import mvi.UiEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui3.PaymentScaffold
import app.concurrency.ErrorHandlingViewModel

class PaymentCompleteInformationFragment : StatefulComposeFragment(false) {
    private val presenter: CardViewModel by viewModel()
    /**
     * Returns the same instance as presenter, so the base class and this fragment work with one
     * view model.
     */
    override val viewModel: ErrorHandlingViewModel get() = presenter

    private val args by navArgs<PaymentCompleteInformationArgs>()

    @Composable
    override fun Screen() {
        val uiState = stateValue.value
        PaymentScaffold(
            state = uiState,
            viewModel = presenter,
            onBack = findNavController()::navigateUp,
            onErrorOccurred = {
                findNavController().navigate(ActionOnlyNavDirections(R.id.navigate_to_connexion))
            }
        )
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is ReadyAction -> {
                // isSupplementary true leads to the supplementary validation route, false to the
                // regular one.
                findNavController().navigate(
                    if (args.isSupplementary) {
                        ActionOnlyNavDirections(R.id.navigate_to_supplementary_validation)
                    } else {
                        ActionOnlyNavDirections(R.id.navigate_to_validation)
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        with(presenter) {
            // orEmpty gives VerifyCvv a non-null string even when no shipping mode is set.
            walletRepository.send(VerifyCvv(analytics.currentShippingMode().orEmpty()))
        }
    }
}
