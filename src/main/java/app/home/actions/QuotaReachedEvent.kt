package app.home.actions

import app.base.BaseUiEvent

/**
 * No more of the tapped offer can be added: HomeViewModel sends it (CoroutineEffect kind 11) when the cart already
 * holds the offer's quantity limit, and the home's event handler (CustomerService) then shows the "limit reached"
 * message dialog.
 */
data object QuotaReachedEvent : BaseUiEvent()
