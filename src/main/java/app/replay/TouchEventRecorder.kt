/*
 * Records touch input: each intercepted MotionEvent becomes pointer events stamped with the
 * current time, and these go to eventsProvidersManager. Events from non-final actions are stored
 * and handed to eventSource for a later run, while ACTION_UP and ACTION_CANCEL events are
 * forwarded at once. Construction registers for activity lifecycle callbacks and as a bridge
 * listener. Pause and resume remove and re-add the listener, and release undoes both
 * registrations.
 */
package app.replay

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewGroup
import app.constraints.ConstraintControllers
import app.dispatch6.MultiHolder
import app.events.ReplayEvent
import app.dispatch6.TaggedHolder
import app.lifecycle3.ViewUtils2
import app.recording.Recorder
import app.scheduling.PolicyHandler
import app.touch2.TouchInterceptor

class TouchEventRecorder(
    private val application: Application,
    sessionListener: ViewUtils2,
    private val eventSource: PolicyHandler,
    private val eventRecorder: MultiHolder,
    private val eventsProvidersManager: ConstraintControllers,
    private val sessionReplayBridgeInterface: TaggedHolder
) : TouchInterceptor, Runnable, Recorder, Application.ActivityLifecycleCallbacks {

    private var pendingEvents: ArrayList<ReplayEvent>? = null

    /**
     * Registration happens at construction, so release must be called to detach from the
     * application and the bridge.
     */
    init {
        application.registerActivityLifecycleCallbacks(this)
        sessionReplayBridgeInterface.addListener(this)
    }

    @Synchronized
    override fun intercept(event: MotionEvent, group: ViewGroup) {
        val currentTimeMillis = System.currentTimeMillis()
        val list = eventRecorder.collectPointerEvents(event, currentTimeMillis)
        // Example: ACTION_DOWN or ACTION_MOVE takes the deferred path and ACTION_UP the immediate
        // one; each deferred event replaces the stored list.
        if (event.actionMasked != MotionEvent.ACTION_UP &&
            event.actionMasked != MotionEvent.ACTION_CANCEL
        ) {
            pendingEvents = list
            eventSource.schedule(this)
        } else {
            list.forEach {
                eventsProvidersManager.addEvent(it)
            }
        }
    }

    override fun release() {
        application.unregisterActivityLifecycleCallbacks(this)
        sessionReplayBridgeInterface.removeListener(this)
    }

    override fun clear() {

    }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {
        sessionReplayBridgeInterface.removeListener(this)
    }

    override fun onActivityResumed(activity: Activity) {
        sessionReplayBridgeInterface.addListener(this)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    /**
     * Shares the instance lock with intercept, so run never reads the list while intercept is
     * still replacing it.
     */
    @Synchronized
    override fun run() {
        pendingEvents?.forEach {
            eventsProvidersManager.addEvent(it)
        }
    }
}
