package appupdate

import app.events3.SerializableUiState

/**
 * Whether the update-required screen shows its loyalty card part (the divider and the card's compose view).
 * Written from its one reader, the compiled screen's event handler (app.ui.actions.ActionInvoker kind 7), which
 * shows both views when [isVisible] and hides them otherwise; [BooleanUseCase] sends it.
 */
data class BooleanResult(val isVisible: Boolean) : SerializableUiState()
