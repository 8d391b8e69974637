package app.viewmodel

/**
 * The marker for a section with nothing to show, beside [Loaded]. Written from its users:
 * DorneVexAccountViewModel resets a section to it when its loaded list is empty (EmptyState.INSTANCE, read as a
 * ViewModelMarker), as the payment-selection view models do; it holds no data.
 */
object EmptyState : ViewModelMarker()
