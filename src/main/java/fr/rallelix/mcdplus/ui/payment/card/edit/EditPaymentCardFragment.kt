package fr.rallelix.mcdplus.ui.payment.card.edit

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.register.StatefulComposeFragment
import cardedit.CardDeletedEvent
import cardedit.CardSavedEvent
import app.payment.editcard.EditPaymentCardFragmentArgs
import app.payment.editcard.EditPaymentCardScreen
import app.payment.editcard.EditPaymentCardViewModel
import app.payment.editcard.LoadError
import com.google.android.material.snackbar.Snackbar
import events.ResumeEvent
import mvi.UiEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.viewmodel.BaseViewModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class EditPaymentCardFragment : StatefulComposeFragment(false) {
    private val args by navArgs<EditPaymentCardFragmentArgs>()

    // The built base's view model (its items and state come from it); the first commit's getPresenterState/getItems
    // overrides, which the built base does not declare, are in the part file.
    override val viewModel get() = presenter

    /**
     * The card id from the navigation arguments is passed to the view model when it is created.
     * The view model is created lazily, on first access.
     */
    private val presenter: EditPaymentCardViewModel by viewModel { parametersOf(args.walletCard) }

    @Composable
    override fun Screen() {
        val uiState = stateValue.value
        EditPaymentCardScreen(
            uiState = uiState,
            event = events,
            lifecycleOwner = viewLifecycleOwner,
            navigateToCardSelection = {
                val directions = EditPaymentCardFragmentDirections.navigateToCardSelection()
                findNavController().navigate(directions)
            },
            updatePaymentCardFromCardNickname = presenter::updateCard,
            showDeleteCardNotice = presenter::showDeleteCardNotice,
            deleteCard = presenter::deleteCard,
        )
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is LoadError -> view?.also {
                Snackbar.make(it, event.message, Snackbar.LENGTH_SHORT).show()
            }
            is CardSavedEvent, is CardDeletedEvent -> {
                // Save and delete both send true under the same key, so the listener cannot tell
                // which one happened.
                setFragmentResult(
                    "EditPaymentMethodRequestKey",
                    bundleOf("EditPaymentMethodResultBundleKey" to true)
                )

                // The result is set before navigating up, so it is waiting for the previous
                // destination when that screen becomes active again.
                findNavController().navigateUp()
            }
        }
    }

    // The view model's events reach the screen too (its delete notice opens the sheet), as the compiled screen
    // observes them; the built base hands them to onEvent/handleEvent only.
    override fun onEvent(event: UiEvent) {
        viewLifecycleOwner.lifecycleScope.launch { events.emit(event) }
    }

    override fun onResume() {
        super.onResume()
        // This is sent on every resume, including when coming back from card selection.
        presenter.updateUseCase.send(ResumeEvent)
    }
}
