/*
 * Holds a single log tag, built through WorkLogger.createTag at initialization.
 */
package app.work.constraints

import app.work.core.WorkLogger

internal object BatteryChargingTag {
    val TAG: String = WorkLogger.createTag("BatteryChrgTracker")
}
