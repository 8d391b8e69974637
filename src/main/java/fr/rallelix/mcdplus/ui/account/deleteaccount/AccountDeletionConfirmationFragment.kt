package fr.rallelix.mcdplus.ui.account.deleteaccount

import androidx.compose.runtime.Composable
import app.register.ComposeScreenFragment
import app.ui3.IconBlock

/**
 * Confirmation screen whose only action is the navigation icon, which navigates back.
 */
class AccountDeletionConfirmationFragment : ComposeScreenFragment() {
    @Composable
    override fun Screen() = IconBlock(
        onNavigationIconClick = this::navigateBack,
    )
}
