package fr.rallelix.mcdplus.ui.account.deleteaccount

import account.delete.AccountDeletionScreen
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.register.ComposeScreenFragment
import com.md.mcdonalds.gomcdo.R
import navhelpers.navigateTo
import org.koin.compose.viewmodel.koinViewModel

class AccountDeletionFragment : ComposeScreenFragment() {

    /**
     * The view model is resolved through Koin, and a confirmed deletion is handed to
     * deletionConfirmed.
     */
    @Composable
    override fun Screen() = AccountDeletionScreen(
        viewModel = koinViewModel(),
        back = this::back,
        deletionConfirmed = this::deletionConfirmed,
    )

    /**
     * Leaves the screen (the compiled reference is app.animation.ui.ActionDispatcher kind 10: the
     * nav controller's obfuscated j(), read as popBackStack as the account screens' other compiled
     * back references do: inferred).
     */
    private fun back() {
        findNavController().popBackStack()
    }

    /** Opens the deletion-confirmed screen (ActionDispatcher kind 11's compiled reference). */
    private fun deletionConfirmed() {
        navigateTo(R.id.navigateToDeleteAccountConfirmed, findNavController())
    }
}
