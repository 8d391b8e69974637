package app.account.menu

import app.base.BaseUiEvent

/**
 * The more menu's navigation events (AccountMenuViewModel.events; GameCenterScreens routes them). Written from
 * their one reader: the class exists nowhere.
 */
sealed class AccountMenuEvent : BaseUiEvent() {
    /** Opens the game center. */
    data object NavigateToGameCenter : AccountMenuEvent()

    /** Opens the account hub (the more menu's "my account"). */
    data object NavigateToAccountHubAfterLogout : AccountMenuEvent()
}
