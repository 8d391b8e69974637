package app.startup

import app.base.BaseUiEvent

/**
 * A change of the network status: [isOnline] is the status now, [isOffline] whether the app was
 * offline before (null when unknown).
 */
data class NetworkConnection(val isOffline: Boolean?, val isOnline: Boolean) : BaseUiEvent()
