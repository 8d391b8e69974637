package fr.rallelix.mcdplus.ui.account.deleteaccount

import account.delete.AccountDeletionScreen
import androidx.compose.runtime.Composable
import app.register.ComposeScreenFragment
import org.koin.compose.viewmodel.koinViewModel

class AccountDeletionFragment : ComposeScreenFragment() {

    /**
     * The view model is resolved through Koin, and a confirmed deletion is handed to
     * deletionConfirmed.
     */
    @Composable
    override fun Screen() = AccountDeletionScreen(
        viewModel = koinViewModel(),
        onBackClick = this::back,
        onDeletionConfirmed = this::deletionConfirmed,
    )
}
