/*
 * Receives a PixelCopy result: on success it draws the copied bitmap onto the capture buffer's
 * canvas at offsets divided by scale. It counts down the latch whether or not the copy succeeded,
 * so a waiting thread is released even after a failed copy.
 */
package screencapture

import android.graphics.Bitmap
import android.view.PixelCopy
import app.screenshot.ScreenCaptureResult
import java.util.concurrent.CountDownLatch

class PixelCopyListener(
    private val screenCaptureResult: ScreenCaptureResult,
    private val bitmap: Bitmap,
    private val left: Int,
    private val scale: Float,
    private val top: Int,
    private val latch: CountDownLatch
) : PixelCopy.OnPixelCopyFinishedListener {

    override fun onPixelCopyFinished(status: Int) {
        val holder = screenCaptureResult
        val bitmap1 = bitmap
        val countDownLatch = latch
        if (status == PixelCopy.SUCCESS) {
            // Offsets are truncated to whole pixels, so left 101 with scale 2 gives 50.0.
            val l = (left / scale).toInt().toFloat()
            val t = (top / scale).toInt().toFloat()
            val screenshotBuffer = holder.buffer
            val canvas = screenshotBuffer.canvas
            canvas.save()
            canvas.drawBitmap(bitmap1, l, t, screenshotBuffer.antiAliasPaint)
            canvas.restore()
        }
        countDownLatch.countDown()
    }
}
