package app.masking

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect

import app.lifecycle3.ViewUtils2

/**
 * A class that wraps a [Bitmap] and [Canvas] for drawing elements offscreen.
 */
class OffscreenBuffer(
    width: Int,
    height: Int,
    /**
     * The [Canvas] that draws into the [bitmap].
     */
    val canvas: Canvas = Canvas(),
) {
    private val pool = ViewUtils2()

    /**
     * A [Paint] that is used for drawing the [bitmap].
     */
    private val bitmapPaint = Paint().apply { isFilterBitmap = true }

    /**
     * A [Paint] that is used for erasing the [bitmap].
     */
    private val clearPaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

    private val antiAliasPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { isFilterBitmap = true }

    private val srcRect = Rect()

    private val dstRect = Rect()

    /**
     * The buffer that receives the canvas drawing.
     */
    var bitmap: Bitmap =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

    /**
     * createBitmap above throws if width or height is below 1, so the constructor needs at least
     * 1x1. Only ensureSize falls back to the placeholder for smaller sizes.
     */
    init {
        // Set the current canvas's bitmap to the initial bitmap.
        canvas.setBitmap(bitmap)
    }

    /**
     * Resize the buffer to fit the given [width] and [height]. If the current size of the buffer
     * matches these sizes, the bitmap is kept. The bitmap is cleared either way.
     */
    fun ensureSize(width: Int, height: Int) {
        // Memory is only reused or reallocated when the size changes. An unchanged size keeps the
        // same bitmap and canvas binding.
        if (width != bitmap.width || height != bitmap.height) {
            if (width < 1 || height < 1) {
                // Bitmap.reconfigure requires the size to be at least 1x1, so point to the
                // single-pixel placeholder bitmap instead. As soon as we have a big enough size,
                // we go through the real reconfiguration logic below.
                bitmap = PLACEHOLDER_BITMAP
            } else {
                try {
                    // First, try to reuse the existing bitmap.
                    bitmap.reconfigure(width, height, Bitmap.Config.ARGB_8888)
                } catch (e: IllegalArgumentException) {
                    // The existing bitmap cannot be reconfigured to this size, so create a new one.
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                }
            }
            // Runs after either branch, because bitmap may now be a different object, either the
            // placeholder or a new allocation, that the canvas does not yet draw into.
            canvas.setBitmap(bitmap)
        }
        // Clears on every call, even with an unchanged size. With the placeholder, this clears the
        // single shared pixel.
        bitmap.eraseColor(Color.TRANSPARENT)
    }

    /**
     * PLACEHOLDER_BITMAP is one instance shared by every buffer. Its 1x1 allocation is too small
     * for any bigger size, so reconfigure on it throws and a new bitmap is created. The
     * placeholder itself is never resized.
     */
    companion object {
        /**
         * Simple 1x1 transparent Bitmap that can be used as a placeholder.
         */
        val PLACEHOLDER_BITMAP =
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }
}
