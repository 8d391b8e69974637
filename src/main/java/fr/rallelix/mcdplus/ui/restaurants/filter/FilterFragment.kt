/*
 * Hosts the filter screen in a fragment: the Koin-provided FacilitiesViewModel's collected state
 * is handed to FilterScreen together with the view model itself and a close callback. When a
 * FilterApplied event reaches onEvent, the fragment publishes a fragment result under a fixed
 * request key and pops itself off the back stack. Every other event is ignored.
 */
package fr.rallelix.mcdplus.ui.restaurants.filter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import app.events3.SerializableUiState
import app.coroutine.state.FacilitiesViewModel
import filter.FilterApplied
import app.filter.ui.FilterScreen
import app.register.StatefulComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.BaseViewModel

class FilterFragment : StatefulComposeFragment() {

    override val viewModel by viewModel<FacilitiesViewModel>()

    @Composable
    override fun Screen() {
        val state by collectState()

        val navController = navigator()
        FilterScreen(
            state = state,
            navController = navController,
            viewModel = viewModel,
            onNavUp = ::navigateUp,
        )
    }

    override fun onEvent(event: SerializableUiState) {
        when (event) {
            is FilterApplied -> {
                // The listener on this key learns only that filters were applied, because the
                // bundle holds a constant true and not the filters themselves.
                setFragmentResult(
                    "FILTER_FRAGMENT_REQUEST_KEY",
                    bundleOf("FILTER_FRAGMENT_RESULT" to true),
                )
                // The result is set before navigating up, so the FragmentManager already holds it
                // when the previous screen returns.
                findNavController().navigateUp()
            }
            else -> Unit
        }
    }

    /** Back from the filters without applying them (the screen's close button). Written: the class holds none. */
    private fun navigateUp() {
        findNavController().navigateUp()
    }
}
