/*
 * Takes one snapshot of a view into an offscreen buffer, chosen by view kind. A ViewGroup draws
 * only its background, a TextureView or SurfaceView is copied asynchronously through PixelCopy on
 * a dedicated HandlerThread, and any other view draws itself. When text masking is on, drawing
 * goes through a masking canvas. These snapshots are what the listener cache stores per view id,
 * and the pre-draw listener sets their dirty flag.
 */
package app.screenshot

import android.graphics.Canvas
import android.os.Handler
import android.os.HandlerThread
import android.text.method.PasswordTransformationMethod
import android.view.PixelCopy
import android.view.Surface
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.masking.MaskingCanvas
import app.masking.OffscreenBuffer
import app.logging.TaggedLogger
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlin.time.TimeSource

internal class ViewSnapshot(val viewRef: WeakReference<View>, val logger: TaggedLogger, val maskText: Boolean) {
    val startTime = System.currentTimeMillis()
    /**
     * Starts at 1000 and is recomputed only for ViewGroup captures.
     */
    var delayMs = 1_000L
    val capture: OffscreenBuffer
    var dirty: Boolean = false
    var captureType:Int = 0 //0 = no capture 1=bg 2 = texture 3 = surface 4 = view

    init {
        val w = viewRef.get()?.width ?: 0
        val h = viewRef.get()?.height ?: 0

        // 2 = password field, 1 = any other view
        val maskType = if(maskText) {
            val view = viewRef.get()
            if(view is EditText) {
                // Only the variation bits are compared, so class and flag bits don't hide a
                // password type; a password transformation method also counts as a password field.
                val inputType = view.inputType and android.text.InputType.TYPE_MASK_VARIATION
                when {
                    inputType == android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                            inputType == android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD ||
                            inputType == android.text.InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD ||
                            view.transformationMethod is PasswordTransformationMethod -> 2
                    else -> 1
                }
            } else 1
        } else null
        // The buffer starts at 1x1, and each branch calls ensureSize with the view's dimensions
        // before drawing into it.
        capture = OffscreenBuffer(1, 1,maskType?.let { MaskingCanvas(Canvas(), maskType)} ?: Canvas(), 4)

        //Capture the view
        viewRef.get()?.let { view ->
            if(view is ViewGroup) { //group
                captureType = 1

                val captureTs = TimeSource.Monotonic.markNow()
                val bgDrawable = view.background
                // A group without a background draws nothing, leaving the buffer at its starting
                // size.
                if(bgDrawable != null) {
                    val w = view.width.times(1f).toInt()
                    val h = view.height.times(1f).toInt()
                    capture.ensureSize(w, h)

                    val c = capture.canvas
                    c.save()
                    c.scale(1f,1f)
                    bgDrawable.draw(c)
                    c.restore()
                }
                val captureDurationMs:Long = captureTs.elapsedNow().inWholeMilliseconds
                // The measured draw time is multiplied by 1000 and kept at no less than 1000; for
                // example, 0 ms gives 1000 and 5 ms gives 5000.
                delayMs =  (captureDurationMs*1000).coerceIn(1_000L, max(captureDurationMs, 1_000L)*1000)
            } else if(view is TextureView) { //texture
                captureType = 2
                val resolution = 1f
                val w = view.width.times(resolution).toInt()
                val h = view.height.times(resolution).toInt()
                // A zero width or height skips the copy, so captureType is set but nothing is
                // captured.
                if(w > 0 && h > 0) {
                    val surface = Surface(view.surfaceTexture)

                    capture.ensureSize(w, h)
                    val bm = capture.bitmap
                    val pixelCopyThread = HandlerThread("CSTextureScreenshot").apply { start() }
                    PixelCopy.request(surface, bm, TexturePixelCopyListener(surface, this, pixelCopyThread), Handler(pixelCopyThread.looper))
                }
            } else if(view is SurfaceView) { //surface
                captureType = 3
                val resolution = 1f
                val w = view.width.times(resolution).toInt()
                val h = view.height.times(resolution).toInt()
                if(w > 0 && h > 0) {
                    capture.ensureSize(w, h)
                    val bm = capture.bitmap
                    // CopyFinishListener with kind 1 logs the result and quits this thread once
                    // the copy finishes.
                    val pixelCopyThread = HandlerThread("CSSurfaceScreenshot").apply { start() }
                    PixelCopy.request(view, bm, CopyFinishListener(1, this, pixelCopyThread), Handler(pixelCopyThread.looper))
                }
            } else { //any view
                captureType = 4
                val resolution = 1f
                val w = view.width.times(resolution).toInt()
                val h = view.height.times(resolution).toInt()
                capture.ensureSize(w, h)

                val c = capture.canvas
                c.save()
                c.scale(resolution, resolution)
                // The view draws itself and its children into the buffer canvas at scale 1.
                view.draw(c)
                c.restore()
            }
        }
    }
}
