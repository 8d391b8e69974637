package app.delivery.ui2

import app.events3.SerializableUiState

/**
 * The trusted devices list's one-off events, as AccountSecuringLink handles them: open the account securing page,
 * or go to the deletion. Written from that handler (the names it matches).
 */
sealed class TrustedDevicesEvent : SerializableUiState() {
    data object OpenAccountSecuring : TrustedDevicesEvent()
    data object GoToDeletion : TrustedDevicesEvent()
}
