/*
 * Shows the rewards exchange screen, backed by a Koin-provided rewards view model, with back
 * navigation going up the nav graph.
 */
package fr.rallelix.mcdplus.ui.loyalty.exclusivity.exchange

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.register.ComposeScreenFragment
import app.rewards.ui.ExchangeScreen
import org.koin.compose.viewmodel.koinViewModel
import domain.loyalty.rewards.RewardsViewModel

class ExclusivityRewardExchangeFragment: ComposeScreenFragment() {

    @Composable
    override fun Screen() {
        // koinViewModel returns the same instance across recompositions for the same owner.
        val viewModel = koinViewModel<RewardsViewModel>()
        ExchangeScreen(
            viewModel = viewModel,
            navigateBack = findNavController()::navigateUp
        )
    }
}
