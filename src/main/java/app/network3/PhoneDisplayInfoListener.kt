package app.network3

import android.telephony.PhoneStateListener
import android.telephony.TelephonyDisplayInfo

/** Phone state listener that forwards display-info changes to the [CellularNetworkDetector]. */
internal class PhoneDisplayInfoListener(
  private val detector: CellularNetworkDetector,
) : PhoneStateListener() {
  /**
   * The base handler runs first, then every display-info change is forwarded to the detector.
   */
  override fun onDisplayInfoChanged(telephonyDisplayInfo: TelephonyDisplayInfo) {
    super.onDisplayInfoChanged(telephonyDisplayInfo)
    detector.onDisplayInfoChanged(telephonyDisplayInfo)
  }
}
