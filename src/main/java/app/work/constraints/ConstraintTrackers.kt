/*
 * Builds four constraint trackers in init, and each one receives the application context and the
 * shared task executor. Three are TypedConstraintTracker instances told apart by a numeric
 * selector; the network tracker is a NetworkStateTracker.
 */
package app.work.constraints

import android.content.Context
import app.pods.NetworkState
import app.work.core.TaskExecutor

/**
 * Holds the built-in constraint trackers.
 */
class ConstraintTrackers(context: Context, taskExecutor: TaskExecutor) {
    /**
     * appContext keeps the context exactly as passed in, while every tracker gets
     * context.applicationContext.
     */
    val appContext: Context = context
    val networkStateTracker: ConstraintTracker<NetworkState>
    val batteryChargingTracker: ConstraintTracker<Boolean>
    /**
     * Declared with the concrete TypedConstraintTracker type, unlike the other two typed trackers.
     */
    val batteryNotLowTracker: TypedConstraintTracker
    val storageNotLowTracker: ConstraintTracker<Boolean>

    init {
        // The last argument selects which kind of tracker is created.
        batteryChargingTracker = TypedConstraintTracker(context.applicationContext, taskExecutor, 0)
        batteryNotLowTracker = TypedConstraintTracker(context.applicationContext, taskExecutor, 1)
        networkStateTracker = NetworkStateTracker(context.applicationContext, taskExecutor)
        storageNotLowTracker = TypedConstraintTracker(context.applicationContext, taskExecutor, 2)
    }
}
