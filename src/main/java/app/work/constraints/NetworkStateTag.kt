/*
 * Holds a log tag and an extension property that reads a NetworkState snapshot from a
 * ConnectivityManager's active network.
 */
package app.work.constraints

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.pods.NetworkState
import app.work.core.WorkLogger

internal object NetworkStateTag {
    val TAG: String = WorkLogger.createTag("NetworkStateTracker")

    val ConnectivityManager.activeNetworkState: NetworkState
        get() {
            val activeNetworkInfo = activeNetworkInfo
            // With no active network info, connected is false.
            val isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected
            var isValidated: Boolean
            try {
                // Either null capabilities or a SecurityException leaves validated false; the
                // exception is logged, not rethrown.
                val capabilities = getNetworkCapabilities(activeNetwork)
                isValidated = capabilities?.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_VALIDATED
                ) ?: false
            } catch (e: SecurityException) {
                WorkLogger.get().error(TAG, "Unable to validate active network", e)
                isValidated = false
            }
            // Metered comes straight from the manager and does not depend on being connected.
            val isMetered = isActiveNetworkMetered
            // Without network info, not roaming is false, so no network gives false, false,
            // metered, false.
            val isNotRoaming = activeNetworkInfo != null && !activeNetworkInfo.isRoaming
            return NetworkState(isConnected, isValidated, isMetered, isNotRoaming)
        }
}
