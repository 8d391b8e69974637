/*
 * Turns network callbacks into state updates for one of two consumers, picked by kind. With kind 0
 * the target is treated as a JsonMetadataBuilder and gets an integer through setState: 2 when
 * capabilities are missing or no network is found, 1 on loss, otherwise whatever buildState
 * computes. Any other kind treats the target as a ConnectivityTracker, which gets a NetworkState
 * through update. The target's type must match kind, or each cast throws ClassCastException.
 */
package app.network3

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import app.pods.NetworkState
import app.work.constraints.ConnectivityTracker
import app.work.constraints.NetworkStateTag
import app.work.core.WorkLogger

/**
 * Bridges network callbacks to either connectivity tracker or metadata builder.
 *
 * The [kind] discriminator selects the target:
 * - kind = 0 → target: JsonMetadataBuilder
 * - any other kind → target: ConnectivityTracker
 */
internal class NetworkCallbackAdapter(
  private val target: Any,
  private val kind: Int,
) : ConnectivityManager.NetworkCallback() {
  override fun onAvailable(network: Network) {
    // For the tracker, this only runs the base-class behaviour, so the tracker learns of changes
    // through capability updates and losses alone.
    when (kind) {
      0 -> {
        // JsonMetadataBuilder target
        val builder = target as JsonMetadataBuilder
        // This can return null, for example when the network is already gone, so the null case is
        // handled separately.
        val capabilities = builder.connectivityManager.getNetworkCapabilities(network)

        val state =
          if (capabilities == null) {
            // This is the same value that onUnavailable sets.
            2
          } else {
            builder.buildState(network, capabilities)
          }

        builder.setState(state)
      }
      else -> {
        // ConnectivityTracker target
        super.onAvailable(network)
      }
    }
  }

  override fun onCapabilitiesChanged(
    network: Network,
    networkCapabilities: NetworkCapabilities,
  ) {
    when (kind) {
      0 -> {
        // JsonMetadataBuilder target
        val builder = target as JsonMetadataBuilder

        // Wi-Fi updates always apply; other transports only while the cellular listener is not registered.
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
          !builder.detector.registered
        ) {
          builder.setState(builder.buildState(network, networkCapabilities))
        }
      }
      else -> {
        // ConnectivityTracker target
        WorkLogger.getInstance().debug(NetworkStateTag.TAG, "Network capabilities changed: $networkCapabilities")

        val tracker = target as ConnectivityTracker
        // From API 28 the state comes from this callback's own capabilities. Metered is the
        // negation of NOT_METERED, so an unmetered Wi-Fi network gives false here.
        val networkState: NetworkState =
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            NetworkState(
              networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET),
              networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED),
              !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED),
              networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING),
            )
          } else {
            // Below API 28 the active network is queried instead of the network passed to this
            // callback.
            NetworkStateTag.getActiveNetworkState(tracker.connectivityManager)
          }
        tracker.update(networkState)
      }
    }
  }

  override fun onLost(network: Network) {
    when (kind) {
      0 -> {
        // JsonMetadataBuilder target
        (target as JsonMetadataBuilder).setState(1)
      }
      else -> {
        // ConnectivityTracker target
        WorkLogger.getInstance().debug(NetworkStateTag.TAG, "Network connection lost")
        val tracker = target as ConnectivityTracker
        // After a loss the state is read again from whichever network is active now, rather than
        // being cleared.
        tracker.update(NetworkStateTag.getActiveNetworkState(tracker.connectivityManager))
      }
    }
  }

  override fun onUnavailable() {
    when (kind) {
      0 -> {
        // JsonMetadataBuilder target
        (target as JsonMetadataBuilder).setState(2)
      }
      else -> {
        // ConnectivityTracker target
        super.onUnavailable()
      }
    }
  }
}
