package app.tasks

import android.app.Activity
import android.app.Application
import android.os.Bundle
import timber.log.Timber

/**
 * Counts app sessions: a session starts when the first activity starts after none was started.
 */
object SessionTracker : Application.ActivityLifecycleCallbacks {
    private var started = 0
    var sessionCount = 0
        private set
    var sessionStartMillis = 0L
        private set

    fun start(app: Application) {
        // The count is of this application's activities: none is started when it registers the tracker.
        started = 0
        app.unregisterActivityLifecycleCallbacks(this)
        app.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        if (started++ == 0) {
            sessionCount++
            sessionStartMillis = System.currentTimeMillis()
            Timber.d("Session %d started", sessionCount)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (started > 0 && --started == 0) {
            Timber.d("Session %d ended", sessionCount)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
