/*
 * Implements Application activity lifecycle callbacks, acting only on resume, pause and stop, with
 * the constructor's mode picking the branch in each. In mode 0, each resume or stop logs a
 * message, submits a marketing-collect update and posts to the datalake with a numbered
 * TrackingCallback. The mode is the only state kept.
 */
package app.screen2

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.adjust.sdk.Adjust

import app.tasks.DebugLogger
import app.analytics.Analytics
import crashlog.DatalakeManager
import app.init.TrackingCallback

// Mode 0 resumes and stops consent tracking; any other mode forwards pause and resume to Adjust.
class ActivityLifecycleTracker(val mode: Int) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {
        when (mode) {
            0 -> {
                DebugLogger.logD("CS_API, resumeTracking")
                Analytics.submitMarketingCollectUpdate("resume_tracking")
                // Resume posts with callback code 7 and stop posts with code 8; that code is what
                // tells the two datalake posts apart.
                DatalakeManager.postDatalake(false, TrackingCallback(7))
            }
            else -> Adjust.onResume()
        }
    }

    override fun onActivityPaused(activity: Activity) {
        when (mode) {
            // Mode 0 does nothing on pause, so in that mode only resume and stop reach the
            // datalake.
            0 -> {}
            else -> Adjust.onPause()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        when (mode) {
            0 -> {
                DebugLogger.logD("CS_API, stopTracking")
                Analytics.submitMarketingCollectUpdate("stop_tracking")
                DatalakeManager.postDatalake(false, TrackingCallback(8))
            }
            else -> {}
        }
    }
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
