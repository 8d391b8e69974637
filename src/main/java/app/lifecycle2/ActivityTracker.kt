/*
 * Tracks the resumed activity by registering for the application's activity lifecycle callbacks on
 * construction. Resume stores the activity and pause clears the stored one whichever activity
 * paused, so between a pause and the next resume nothing is held. Holding it weakly lets the
 * activity still be garbage collected.
 */
package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

class ActivityTracker(application: Application) : Application.ActivityLifecycleCallbacks {

    // Activity currently in the foreground; cleared as soon as it pauses.
    private var currentActivity: WeakReference<Activity> = WeakReference(null)

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        currentActivity = WeakReference(null)
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    companion object {
        /**
         * The constructor does not assign this, so it stays null until it is set explicitly.
         */
        var instance: ActivityTracker? = null
    }
}
