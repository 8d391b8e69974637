package fr.rallelix.mcdplus.ui.moremenu

import androidx.compose.runtime.Composable
import helpers.navigateToGameCenter
import menu.GameCenterScreen
import app.register.ComposeScreenFragment

/**
 * Fragment for More Menu options
 */
public class MoreMenuFragment() : ComposeScreenFragment() {
    @Composable()
    override fun Screen() {
        // The profile entry routes to navigateToAccount, so the account screen is reachable from
        // here too.
        GameCenterScreen(onBackPressed = ::onBack, onGameCenterClick = this::navigateToGameCenter, onMonProfileClick = ::navigateToAccount, modifier = null)
    }
}
