package effects

import app.base.BaseUiEvent

/**
 * Sent on DeliveryEligibilityViewModel's action channel when loading the restaurants of a
 * locality failed (SuspendTask kind 9, after the list is emptied and loading cleared).
 * Carries nothing.
 */
object ShowError : BaseUiEvent()
