package fr.rallelix.mcdplus.ui.moremenu

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.md.mcdonalds.gomcdo.R
import helpers.navigateToGameCenter
import app.account.menu.GameCenterScreen
import app.register.ComposeScreenFragment

/**
 * Fragment for More Menu options
 */
public class MoreMenuFragment() : ComposeScreenFragment() {
    @Composable()
    override fun Screen() {
        // The profile entry routes to navigateToAccount, so the account screen is reachable from
        // here too.
        GameCenterScreen(onBack = ::onBack, openGameCenter = this::navigateToGameCenter, navigateToAccount = ::navigateToAccount)
    }

    // Inferred (called above, held nowhere): back leaves the tab screen the way the account
    // screens' own back actions do.
    private fun onBack() {
        findNavController().navigateUp()
    }

    // Inferred (called above, held nowhere): the profile entry opens the account hub, the other
    // start destination of the more menu graph.
    private fun navigateToAccount() {
        findNavController().navigate(R.id.account_graph)
    }
}
