package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the current activity (the one last created or resumed) until it is destroyed.
 * (MainActivityCallbacks plays this part, with the activity initializers, once MainActivity compiles.)
 */
class ActivityLifecycleHelper : Application.ActivityLifecycleCallbacks {
    var currentActivity: Activity? = null
        private set

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity == currentActivity) currentActivity = null
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
