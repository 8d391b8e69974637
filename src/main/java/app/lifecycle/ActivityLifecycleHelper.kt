package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.startup4.BaseInitializer
import fr.rallelix.mcdplus.ui.MainActivity

/**
 * Keeps the current activity (the one last created or resumed) until it is destroyed, and runs the
 * start-up group it is given (the DEFAULT one) just before MainActivity's own onCreate, each time it
 * is created.
 * (MainActivityCallbacks plays this part, with the activity initializers, once the session stores
 * can restore their state: it also restores them when MainActivity is recreated, and the workflow
 * on a fresh start.)
 */
class ActivityLifecycleHelper(private val initializers: BaseInitializer) : Application.ActivityLifecycleCallbacks {
    var currentActivity: Activity? = null
        private set

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is MainActivity) {
            initializers.initialize()
        }
    }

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
