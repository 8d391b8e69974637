package fr.rallelix.mcdplus.ui.account.deleteaccount

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.register.ComposeScreenFragment
import app.ui3.IconBlock
import com.md.mcdonalds.gomcdo.R
import navhelpers.navigateTo

/**
 * Confirmation screen whose only action is the navigation icon, which navigates back.
 */
class AccountDeletionConfirmationFragment : ComposeScreenFragment() {
    @Composable
    override fun Screen() = IconBlock(
        onNavigationIconClick = this::navigateBack,
    )

    /**
     * The navigation icon's action: once the account is deleted, "back" goes to the home screen
     * (app.animation.ui.ActionDispatcher kind 9 is this reference compiled).
     */
    private fun navigateBack() {
        navigateTo(R.id.navigate_to_home, findNavController())
    }
}
