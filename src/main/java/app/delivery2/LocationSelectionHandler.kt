/*
 * Dispatches values observed by DeliveryLocationSelectionFragment to one of three actions, chosen
 * by the branch number fixed at construction. Branch 0 maps a DeliverySelectionState onto the
 * progress bar, the search view's query listeners and the fragment's suggestionsState. Branch 1
 * turns one-shot events into navigation or an error snackbar, and any other branch dismisses the
 * keyboard. Branch 0 passes LocationSelectionHandler(fragment, 2) to the search view, so this
 * class also serves as the keyboard-dismiss callback. Branches 0 and 1 both read fragment.binding.
 */
package app.delivery2

import android.view.View
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import app.deliveryaddress.EmptyResultsState
import app.deliveryaddress.LoadedAddressState
import app.events3.SerializableUiState
import app.events3.UiState
import app.ui.components.ActionHandler
import androidx.navigation.fragment.findNavController
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.delivery.DeliveryLocationSelectionFragment
import com.google.android.material.snackbar.Snackbar

/** Branch 0 renders the UI state, branch 1 handles one-shot events, any other branch dismisses the keyboard. */
class LocationSelectionHandler(private val fragment: DeliveryLocationSelectionFragment, private val branch: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                // The cast fails for a value that is not a UiState; UiStates other than
                // DeliverySelectionState change nothing.
                val uiState = value as UiState
                if (uiState is DeliverySelectionState) {
                    with(fragment.binding.searchView) {
                        if (uiState.isLoading) {
                            // While loading, the progress bar shows, and the listeners in the else
                            // branch are not set.
                            fragment.binding.progressBar.show()
                        } else {
                            fragment.binding.progressBar.hide()
                            setQueryListeners(ActionHandler(21), ActionHandler(22))
                        }
                        // Runs for every DeliverySelectionState after the branch above. Query
                        // input goes to the view model's onSearchInputChanged, and the second
                        // listener is this class with branch 2.
                        setQueryListeners(fragment.viewModel::onSearchInputChanged, LocationSelectionHandler(fragment, 2))
                        // While loading, the suggestions are replaced by EmptyResultsState.
                        // Otherwise the full address is null whenever locatedAddress or its
                        // locality is null.
                        fragment.suggestionsState.value = if (uiState.isLoading) EmptyResultsState else LoadedAddressState(uiState.inputText, uiState.locatedAddress?.locality?.fullAddress, uiState.suggestions, uiState.isLoadingLocatedAddress)
                    }
                }
                return Unit
            }
            1 -> {
                val `this` = fragment
                // The cast fails for values that are not a SerializableUiState; subtypes other
                // than the three below do nothing.
                val event = value as SerializableUiState
                when (event) {
                    is GoToDeliveryDetails -> {
                        val args = fragment.args
                        // Combines the event's locality and address with this screen's editMode
                        // and deliveryMode args, so the details screen receives the same modes
                        // this screen was opened with.
                        `this`.findNavController().navigate(NavigateToDeliveryLocationDetails(event.addressLocality, args.editMode, event.deliveryAddress, args.deliveryMode))
                    }
                    is FlowWrapper -> {
                        `this`.findNavController().navigate(NavigateToOfferChoice(event.offerChoice))
                    }
                    is ErrorEffect -> {
                        // The snackbar shows only while the fragment still has a view. After that,
                        // the search view's children and its text field are re-enabled so the user
                        // can search again.
                        `this`.view?.let { Snackbar.make(it, event.message, Snackbar.LENGTH_SHORT).show() }
                        `this`.binding.progressBar.hide()
                        with(`this`.binding.searchView.binding.searchView) {
                            children.forEach { it.isEnabled = true }
                            findViewById<View>(R.id.search_src_text).isEnabled = true
                        }
                    }
                }
                return Unit
            }
            else -> {
                fragment.dismissKeyboard()
                return Unit
            }
        }
    }
}
