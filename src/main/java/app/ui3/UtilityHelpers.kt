/*
 * Two unrelated groups of helpers: a guard on how many content-URI-triggered workers may be
 * pending in WorkManager, and camera rotation arithmetic. enforceContentUriTriggerLimit counts
 * trigger workers in a continuation and in its not-yet-enqueued parents, adds the database count
 * of unfinished ones, and throws if the total passes the configured limit.
 * getRelativeImageRotation combines two rotations in degrees, and surfaceRotationToDegrees turns
 * Surface constants into the degree values it takes.
 */
package app.ui3

import android.view.Surface
import androidx.work.Configuration
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkDatabase
import app.ui2.Logger2

fun enforceContentUriTriggerLimit(
    workDatabase: WorkDatabase,
    configuration: Configuration,
    work: WorkContinuationImpl
) {
    // This counts individual work requests, not continuations.
    var contentUriTrackedChildrenInActiveState = 0
    // Parent continuations that are not yet enqueued are pushed onto queue and counted too.
    val queue = mutableListOf(work)
    while (queue.isNotEmpty()) {
        // The order of the walk doesn't matter, because only a running total is kept.
        val curr = queue.removeLast()
        for (child in curr.work) {
            val constraints = child.workSpec.constraints
            if (constraints.hasContentUriTriggers()) {
                ++contentUriTrackedChildrenInActiveState
            }
        }
        // Parents that are already enqueued are skipped, since their workers are already stored
        // and are covered by the database count taken below.
        curr.parents?.let { parents -> queue.addAll(parents.filter { !it.isEnqueued }) }
    }
    // This return skips the database query when nothing new has content-URI triggers.
    if (contentUriTrackedChildrenInActiveState == 0) {
        return
    }
    val alreadyEnqueuedCount = workDatabase.workSpecDao().countNonFinishedContentUriTriggerWorkers()
    val limit = configuration.contentUriTriggerWorkersLimit
    // Example: with a limit of 8, 6 already enqueued and 3 new, the total is 9 > 8 and the call
    // throws. Landing exactly on the limit is allowed.
    if (contentUriTrackedChildrenInActiveState + alreadyEnqueuedCount > limit) {
        throw IllegalArgumentException(
            "Too many workers with contentUriTriggers are enqueued:\n" +
                    "contentUriTrigger workers limit: $limit;\n" +
                    "already enqueued count: $alreadyEnqueuedCount;\n" +
                    "current enqueue operation count: " +
                    "$contentUriTrackedChildrenInActiveState.\n" +
                    "To address this issue you can: \n" +
                    "1. enqueue less workers or batch some of workers with content " +
                    "uri triggers together;\n" +
                    "2. increase limit via Configuration.Builder." +
                    "setContentUriTriggerWorkersLimit;\n" +
                    "Please beware that workers with content uri triggers immediately " +
                    "occupy slots in JobScheduler so no updates to content uris are missed."
        )
    }
}

fun getRelativeImageRotation(
    destRotationDegrees: Int,
    sourceRotationDegrees: Int,
    isOppositeFacing: Boolean
): Int {
    val result: Int
    if (isOppositeFacing) {
        // Example: source 90, dest 270, opposite facing gives (90 - 270 + 360) % 360 = 180. Adding
        // 360 keeps the result non-negative for inputs in 0..359.
        result = (sourceRotationDegrees - destRotationDegrees + 360) % 360
    } else {
        // Example: source 90, dest 270, same facing gives 360 % 360 = 0.
        result = (sourceRotationDegrees + destRotationDegrees) % 360
    }
    // The message string is built only when Logger2 reports this level loggable for the tag.
    if (Logger2.isLoggable(2, "CameraOrientationUtil")) {
        Logger2.log(
            "CameraOrientationUtil", "getRelativeImageRotation: " +
                    "destRotationDegrees=$destRotationDegrees, " +
                    "sourceRotationDegrees=$sourceRotationDegrees, " +
                    "isOppositeFacing=$isOppositeFacing, " +
                    "result=$result"
        )
    }
    return result
}

/**
 * Converts a surface rotation constant to degrees:
 *
 *  * ROTATION_0: 0
 *  * ROTATION_90: 90
 *  * ROTATION_180: 180
 *  * ROTATION_270: 270
 */
fun surfaceRotationToDegrees(targetRotation: Int): Int {
    // Any value outside the four constants throws instead of defaulting to 0.
    return when (targetRotation) {
        Surface.ROTATION_0 -> 0
        Surface.ROTATION_90 -> 90
        Surface.ROTATION_180 -> 180
        Surface.ROTATION_270 -> 270
        else -> throw IllegalArgumentException(
            "Unsupported surface rotation: $targetRotation"
        )
    }
}
