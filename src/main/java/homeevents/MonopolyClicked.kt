package homeevents

import app.base.BaseUiEvent

/**
 * The home's game button was tapped (HomeViewModel.onMonopolyFabClicked sends it); the home's event
 * handler (CustomerService) opens the game's web page.
 */
data object MonopolyClicked : BaseUiEvent()
