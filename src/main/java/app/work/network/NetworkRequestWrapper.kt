package app.work.network

import android.net.NetworkRequest

/**
 * Holds the [NetworkRequest] built for a work constraint (see DeviceCompat.createNetworkRequest).
 */
class NetworkRequestWrapper(val networkRequest: NetworkRequest?) {
    companion object {
        const val TAG = "NetworkRequestCompat"
    }
}
