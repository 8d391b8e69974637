package homeevents

import app.base.BaseUiEvent

/**
 * The game center's exchange entry was tapped; the home's event handler (CustomerService) opens the loyalty screen
 * on its GAME_CENTER_EXCHANGE tab.
 * No compiled file sends it yet: the handler's branch is the only evidence of its meaning.
 */
data object GameCenterExchangeClicked : BaseUiEvent()
