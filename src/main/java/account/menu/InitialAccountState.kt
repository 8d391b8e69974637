package account.menu

import app.events3.UiState

/** The account screen's state before the account (or guest) menu is loaded: no sections, no user yet. */
object InitialAccountState : UiState()
