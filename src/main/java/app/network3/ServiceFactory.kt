package app.network3

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

/**
 * Lazy initializers used by [CellularNetworkDetector], selected by [kind]:
 * - kind = 0 → registers the display-info listener with the [TelephonyManager]
 * - kind = 1 → creates a [PhoneDisplayInfoListener]
 * - kind = 2 → creates a [TelephonyDisplayInfoCallback]
 * - kind = 3 → resolves the [ConnectivityManager] service
 * - any other kind → resolves the [TelephonyManager] service
 */
internal class ServiceFactory(
  private val detector: CellularNetworkDetector,
  private val kind: Int,
) : () -> Any {
  /**
   * Each call builds a new value, so a factory for kinds 1 to 4 returns a fresh instance every
   * time it is invoked.
   */
  override fun invoke(): Any {
    return when (kind) {
      // Registers the legacy PhoneStateListener for display-info changes
      0 -> {
        // The cast throws unless networkCallback holds a PhoneDisplayInfoListener, the object kind
        // 1 creates.
        @Suppress("DEPRECATION")
        detector.telephonyManager.listen(
          detector.networkCallback as PhoneDisplayInfoListener,
          PhoneStateListener.LISTEN_DISPLAY_INFO_CHANGED,
        )

        // Set only after listen() returns; NetworkCallbackAdapter then ignores non-Wi-Fi
        // capability changes for this detector.
        detector.registered = true
        // Kind 0 runs for its side effect; Unit fills the Any return type.
        Unit
      }

      1 -> PhoneDisplayInfoListener(detector)

      2 -> TelephonyDisplayInfoCallback(detector)

      3 -> detector.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

      else -> detector.context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }
  }
}
