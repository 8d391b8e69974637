/*
 * Holds one log tag, created through WorkLogger.createTag when first used.
 */
package app.work.constraints

import app.work.core.WorkLogger

internal object BatteryNotLowTag {
    val TAG: String = WorkLogger.createTag("BatteryNotLowTracker")
}
