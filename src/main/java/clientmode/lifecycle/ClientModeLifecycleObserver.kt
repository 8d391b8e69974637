/*
 * Ties the client mode controller to app lifecycle: each activity resume calls start, and the
 * process-level pause stops a running service and marks the controller as not started. Both
 * handlers log the enabled and started flags first. All other activity callbacks do nothing.
 */
package clientmode.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class ClientModeLifecycleObserver(
    private val tracker: ClientModeController,
) : DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        tracker.logger.log("onActivityResumed: isEnabled=${tracker.isEnabled}, isStarted=${tracker.isStarted}")
        // Runs on every activity resume, so start can be called many times in one session.
        tracker.start()
    }

    override fun onPause(owner: LifecycleOwner) {
        tracker.logger.log("process onPause: isEnabled=${tracker.isEnabled}, isStarted=${tracker.isStarted}")
        if (tracker.isEnabled) {
            val serviceController = tracker.serviceController
            // Only a running service (state 1) is stopped
            if (serviceController.state == 1) {
                // The stop request flag is set before stopService is called.
                serviceController.isStopRequested = true
                serviceController.stopService()
            }
            // Cleared whenever the controller is enabled, even when the service was not in state
            // 1.
            tracker.isStarted = false
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
