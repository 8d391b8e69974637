/*
 * Hosts the loyalty settings Compose screen in a navigation fragment. It wires a Koin-provided
 * LoyaltySettingsViewModel to the screen and hands it three navigation callbacks: going up,
 * opening the CGU url in a web view, and moving to the loyalty deletion screen.
 */
package fr.rallelix.mcdplus.ui.loyalty.settings

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.register.ComposeScreenFragment
import org.koin.compose.viewmodel.koinViewModel
import screens.LoyaltySettingsScreen

class LoyaltySettingsFragment : ComposeScreenFragment() {

    @Composable
    override fun Screen() {
        val viewModel: LoyaltySettingsViewModel = koinViewModel()
        val navigator = findNavController()
        LoyaltySettingsScreen(
            viewModel = viewModel,
            navigateUp = navigator::navigateUp,
            navigateToCgu = ::navigateToCgu,
            navigateToLoyaltyDeletion = ::navigateToLoyaltyDeletion,
        )
    }

    /**
     * Uses the global web view action, which any destination in the graph can fire, and passes the
     * CGU url as its argument.
     */
    private fun navigateToCgu(url: String) {
        val action = LoyaltySettingsFragmentDirections
            .actionGlobalWebViewFragment(url = url)
        findNavController().navigate(action)
    }

    private fun navigateToLoyaltyDeletion() {
        val action = LoyaltySettingsFragmentDirections
            .actionLoyaltySettingsFragmentToLoyaltyDeletionFragment()
        findNavController().navigate(action)
    }
}
