/*
 * Receives a PixelCopy result and routes it by kind, casting target and extra either to a capture
 * deferred and its result or to a snapshot and the HandlerThread the copy ran on.
 */
package app.screenshot

import android.os.HandlerThread
import android.view.PixelCopy
import capture.ScreenCaptureDeferred

// kind 0: completes a screen capture request; any other kind: finishes a surface view snapshot
class CopyFinishListener(
    val kind: Int,
    val target: Any,
    val extra: Any
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        when (kind) {
            0 -> {
                val deferred = target as ScreenCaptureDeferred
                val captureResult = extra as ScreenCaptureResult
                if (copyResult == PixelCopy.SUCCESS) {
                    deferred.complete(captureResult)
                } else {
                    // The PixelCopy status code is kept in the failure message.
                    deferred.fail("PixelCopy capture failed: error $copyResult")
                }
            }
            else -> {
                val snapshot = target as ViewSnapshot
                val handlerThread = extra as HandlerThread
                val logger = snapshot.logger
                if (copyResult == PixelCopy.SUCCESS) {
                    logger.debug("Successfully copied surface view to bitmap")
                } else {
                    logger.warn("Failed to copy surface view to bitmap: $copyResult")
                }
                // Quit on success and failure alike, so the thread created for this copy always
                // stops.
                handlerThread.quitSafely()
            }
        }
    }
}
