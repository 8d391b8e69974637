/*
 * Collects either constraint controllers built from one ConstraintTrackers, or an empty list that
 * addEvent fills. The trackers constructor builds the controllers in a fixed order, with four of
 * them sharing the network state tracker. It adds a connectivity-manager controller only on
 * Android P and later.
 */
package app.constraints

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import app.analytics.AnalyticsEvent
import app.pods.ConnectivityManagerController
import app.ui.event.MultiModeConstraintController
import app.ui.event.NetworkMeteredController
import app.ui.event.NetworkNotRoamingController
import app.work.constraints.ConstraintTrackers

/**
 * Holds either the constraint controllers built from [ConstraintTrackers]
 * or the events added through [addEvent].
 */
class ConstraintControllers {

    /**
     * Its element type is Any, so the same list holds both controllers and analytics events.
     */
    val controllers: ArrayList<Any>

    constructor(variant: Int) {
        // Both branches create a new empty list, so variant does not change the result.
        controllers = when (variant) {
            1 -> ArrayList()
            else -> ArrayList()
        }
    }

    constructor(
        trackers: ConstraintTrackers
    ) {
        controllers = arrayOf(
            MultiModeConstraintController(trackers.batteryChargingTracker, 0),
            MultiModeConstraintController(trackers.batteryNotLowTracker),
            MultiModeConstraintController(trackers.storageNotLowTracker, 4),
            MultiModeConstraintController(trackers.networkStateTracker, 2),
            MultiModeConstraintController(trackers.networkStateTracker, 3),
            NetworkNotRoamingController(trackers.networkStateTracker),
            NetworkMeteredController(trackers.networkStateTracker),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ConnectivityManagerController(
                    trackers.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                )
            } else {
                // filterNotNullTo drops this null, leaving seven controllers below P and eight
                // from P on.
                null
            }
        ).filterNotNullTo(ArrayList())
    }

    /**
     * This locks on the instance, so concurrent calls append one at a time.
     */
    @Synchronized
    fun addEvent(event: AnalyticsEvent) {
        controllers.add(event)
    }
}
