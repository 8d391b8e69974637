package fr.rallelix.mcdplus.ui.account.deleteaccount

import androidx.compose.runtime.Composable
import app.register.ComposeScreenFragment
import app.ui3.IconBlock
import app.intents.NavigationIntents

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
     * (app.animation.ui.ActionDispatcher kind 9 is this reference compiled). The session is cleared, so the app
     * restarts there, as the log-out does: the launch activity on a new task that replaces this one, whose start-up
     * fetches the guest session the home loads (the first commit's navigate_to_home kept the task, and its home
     * waited for a session).
     */
    private fun navigateBack() {
        startActivity(NavigationIntents.Default.create())
    }
}
