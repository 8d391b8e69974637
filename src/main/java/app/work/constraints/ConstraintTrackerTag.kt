/*
 * Holds a single log tag, built through WorkLogger.createTag at initialization.
 */
package app.work.constraints

import app.work.core.WorkLogger

internal object ConstraintTrackerTag {
    val TAG: String = WorkLogger.createTag("ConstraintTracker")
}
