/*
 * Picks a connectivity checker for a context: a ConnectivityManager-backed one when the service
 * exists and ACCESS_NETWORK_STATE is granted, otherwise the AlwaysOnline checker.
 */
package app.network4

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat

public fun ConnectivityChecker(context: Context): ConnectivityChecker {
  // Keeps the checker from holding a shorter-lived context such as an Activity.
  val applicationContext = context.applicationContext
  val connectivityManager = applicationContext.getSystemService(ConnectivityManager::class.java)
  if (connectivityManager != null && ContextCompat.checkSelfPermission(
          applicationContext,
          Manifest.permission.ACCESS_NETWORK_STATE,
      ) == PackageManager.PERMISSION_GRANTED
  ) {
    try {
      return ConnectivityNetworkChecker(connectivityManager)
    } catch (e: Exception) {
      // Fall back to treating the network as always available.
    }
  }
  return ConnectivityChecker.AlwaysOnline
}
