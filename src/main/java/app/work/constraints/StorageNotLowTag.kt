/*
 * Holds one log tag, built through WorkLogger.createTag at initialization.
 */
package app.work.constraints

import app.work.core.WorkLogger

internal object StorageNotLowTag {
    val TAG: String = WorkLogger.createTag("StorageNotLowTracker")
}
