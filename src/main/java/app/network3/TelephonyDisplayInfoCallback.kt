/*
 * Gives API 31 and later a TelephonyCallback that passes every display-info change unchanged to
 * CellularNetworkDetector.onDisplayInfoChanged.
 */
package app.network3

import android.os.Build
import android.telephony.TelephonyCallback
import android.telephony.TelephonyDisplayInfo
import androidx.annotation.RequiresApi

/**
 * Telephony callback that forwards display-info changes to the [CellularNetworkDetector].
 */
@RequiresApi(Build.VERSION_CODES.S)
internal class TelephonyDisplayInfoCallback(
  private val detector: CellularNetworkDetector,
) :
  TelephonyCallback(),
  TelephonyCallback.DisplayInfoListener {
  /**
   * No filtering or copying is done here, so the detector sees each update.
   */
  override fun onDisplayInfoChanged(telephonyDisplayInfo: TelephonyDisplayInfo) {
    detector.onDisplayInfoChanged(telephonyDisplayInfo)
  }
}
