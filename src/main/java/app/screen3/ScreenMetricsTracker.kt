/*
 * Records the default display's size in pixels and, when a configuration change alters it, tells
 * each registered listener. The size is first read at construction. On each configuration change
 * it is read again, but only while the "exposure_metrics" feature is enabled. If the width or
 * height differs from the stored value, both are converted to dp per listener and logged. They are
 * then put into an OrderModule message and sent through that listener's sender. A low-memory
 * callback trims the PipelineConfig cache.
 */
package app.screen3

import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.WindowManager
import app.di7.ServiceLocator
import app.exposure.ScreenListener
import app.messages.OrderModule
import app.storage.PipelineConfig
import app.ui3.isFeatureEnabled
import com.google.firebase.messaging.z_2

class ScreenMetricsTracker(
    val trackingStateManager: PipelineConfig,
    val application: Application,
    val displayMetrics: DisplayMetrics
) : ComponentCallbacks {

    val listeners: ArrayList<ScreenListener> = ArrayList()
    /**
     * Stays 0 if no WindowManager was available at construction, so the first successful reading
     * counts as a change.
     */
    var screenWidth: Int = 0
    var screenHeight: Int = 0

    init {
        val windowManager = application.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        if (windowManager != null) {
            // getMetrics fills the shared displayMetrics object, whose fields are then read back.
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            screenWidth = displayMetrics.widthPixels
            screenHeight = displayMetrics.heightPixels
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // When the feature is off, the stored size is left stale.
        if (!isFeatureEnabled(ServiceLocator.instance, "exposure_metrics")) return

        val windowManager = application.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            ?: return

        val newWidth: Int
        val newHeight: Int

        windowManager.defaultDisplay.getMetrics(displayMetrics)

        newWidth = displayMetrics.widthPixels
        newHeight = displayMetrics.heightPixels

        // A rotation from 1080x1920 to 1920x1080 sends messages. A change that keeps the same size
        // sends nothing.
        if (this.screenWidth != newWidth || this.screenHeight != newHeight) {
            this.screenWidth = newWidth
            this.screenHeight = newHeight
            for (listener in listeners) {
                val connectionInfo = listener.connectionInfo
                val widthDp = connectionInfo.toDp(this.screenWidth)
                val heightDp = connectionInfo.toDp(this.screenHeight)
                listener.logger.debug("Screen dimensions: ${this.screenWidth}x${this.screenHeight}, ${widthDp}x${heightDp}dp")
                // The built object is cast to OrderModule. Any other type throws
                // ClassCastException.
                val windowMetricsMessage = z_2.g(listener.messagingContext, 5) as OrderModule
                windowMetricsMessage.widthDp = widthDp
                windowMetricsMessage.heightDp = heightDp
                listener.sender.send(windowMetricsMessage)
                listener.logger.debug("message sent to the reservoir: [ $windowMetricsMessage ]")
            }
        }
    }

    override fun onLowMemory() {
        trackingStateManager.cache?.trim()
    }
}
