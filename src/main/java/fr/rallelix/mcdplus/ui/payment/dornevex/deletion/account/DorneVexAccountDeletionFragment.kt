/*
 * Shows the DorneVex account screen for the account named in this fragment's navigation arguments,
 * using a view model from Koin. Pressing back pops this destination.
 */
package fr.rallelix.mcdplus.ui.payment.dornevex.deletion.account

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.register.ComposeScreenFragment
import mealvoucheraccount.DorneVexAccountArgs
import app.dornevex.account.DorneVexAccountViewModel
import mealvoucheraccountui.DorneVexAccount
import org.koin.compose.viewmodel.koinViewModel

class DorneVexAccountDeletionFragment :
    ComposeScreenFragment() {

    /**
     * Read lazily from the fragment's arguments bundle, so it is resolved only when Screen first
     * runs.
     */
    private val args by navArgs<DorneVexAccountArgs>()

    @Composable
    override fun Screen() {
        val vm = koinViewModel<DorneVexAccountViewModel>()
        // Converts the navigation argument into the payment account handed to the screen.
        val account = args.navArgType.toPaymentType()
        val navController = this.findNavController()

        DorneVexAccount(
            viewModel = vm,
            account = account,
            onBackPress = navController::navigateUp,
        )
    }

}
