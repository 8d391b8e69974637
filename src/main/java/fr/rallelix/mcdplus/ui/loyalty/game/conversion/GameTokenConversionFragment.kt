/*
 * Shows the game token conversion screen inside a navigation fragment: a Koin-provided
 * GameTokenPackViewModel and the fragment's NavController feed GameTokenConversionRoute, whose up
 * and history callbacks become navigation calls.
 */
package fr.rallelix.mcdplus.ui.loyalty.game.conversion

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.ui.content.GameTokenConversionRoute
import app.register.ComposeScreenFragment
import app.loyalty.game.GameTokenPackViewModel
import org.koin.compose.viewmodel.koinViewModel

class GameTokenConversionFragment : ComposeScreenFragment() {
    @Composable
    override fun Screen() {
        val viewModel: GameTokenPackViewModel = koinViewModel()
        val navigator = findNavController()
        GameTokenConversionRoute(
            viewModel = viewModel,
            navigateUp = navigator::navigateUp,
            navigateToHistory = { navigateToHistory() }
        )
    }

    /**
     * Looks up the controller at call time and navigates with the generated Directions action to
     * the history destination.
     */
    private fun navigateToHistory() {
        findNavController().navigate(GameTokenConversionFragmentDirections.actionGameTokenConversionFragmentToHistoryFragment())
    }
}
