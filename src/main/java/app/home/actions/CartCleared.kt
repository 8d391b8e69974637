package app.home.actions

import app.base.BaseUiEvent

/**
 * The cart was cleared after the clear-cart confirmation (ConfirmRestaurantLambda kind 0 sends it once
 * LogoutCleaner.clearCart returns). Written: the class exists nowhere, and only that send names it.
 */
data object CartCleared : BaseUiEvent()
