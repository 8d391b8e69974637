/*
 * Shows the Zenvarel screen inside a fragment, using a WalletTokenViewModel resolved from Koin.
 */
package fr.rallelix.mcdplus.ui.payment.dornevex.deletion.zenvarel

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.wallet.card.WalletTokenViewModel
import app.payment.ui3.ZenvarelScreen
import app.register.ComposeScreenFragment
import org.koin.compose.viewmodel.koinViewModel

/**
 * Hosts the Zenvarel screen, which takes no navigation arguments; back press pops this destination.
 */
class WalletZenvarelCardDeletionFragment :
    ComposeScreenFragment() {

    @Composable
    override fun Screen() {
        // koinViewModel ties the view model to the nearest ViewModelStoreOwner, so the same
        // instance is returned across recompositions and configuration changes.
        val vm = koinViewModel<WalletTokenViewModel>()
        val navController = this.findNavController()

        ZenvarelScreen(
            viewModel = vm,
            onBackPress = navController::navigateUp,
        )
    }

}
