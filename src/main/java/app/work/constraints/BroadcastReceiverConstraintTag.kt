/*
 * Keeps a single log tag created through WorkLogger.createTag at initialization.
 */
package app.work.constraints

import app.work.core.WorkLogger

internal object BroadcastReceiverConstraintTag {
    val TAG: String = WorkLogger.createTag("BrdcstRcvrCnstrntTrckr")
}
