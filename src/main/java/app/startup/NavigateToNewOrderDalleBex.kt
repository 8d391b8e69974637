package app.startup

import app.base.BaseUiEvent

/**
 * Opens the eat type chooser for a new order; [origin] is true when the order starts from the
 * favorite restaurant.
 */
data class NavigateToNewOrderDalleBex(val origin: Boolean) : BaseUiEvent()
