package app.startup

import app.base.BaseUiEvent

/**
 * A change of the network status: [isOnline] is the status now; [isOffline] holds the status
 * before it (true when the app was online, null when unknown), so MainActivity tells the user that
 * the connection is back only after it was lost.
 */
data class NetworkConnection(val isOffline: Boolean?, val isOnline: Boolean) : BaseUiEvent()
