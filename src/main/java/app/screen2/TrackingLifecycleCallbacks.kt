package app.screen2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust
import timber.log.Timber

/**
 * Mode 0 marks consent tracking resumed/stopped; any other mode forwards pause and resume to Adjust.
 * (ActivityLifecycleTracker plays this part fully once its consent SDK classes compile.)
 */
class TrackingLifecycleCallbacks(val mode: Int) : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        when (mode) {
            0 -> Timber.d("CS_API, resumeTracking")
            else -> Adjust.onResume()
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (mode != 0) Adjust.onPause()
    }

    override fun onActivityStopped(activity: Activity) {
        if (mode == 0) Timber.d("CS_API, stopTracking")
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
