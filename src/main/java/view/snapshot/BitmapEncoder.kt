package view.snapshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.util.Base64
import capture.ScrollNodeHost
import app.graphics.LayoutNodeScrollInfo
import java.io.ByteArrayOutputStream

/**
 * Converts a live Compose [ScrollNodeHost] into a Base64-encoded PNG string.
 *
 * Uses the node's bounds for the bitmap size.
 * Falls through to bitmapProvider on failure.
 */
internal object BitmapEncoder {

    fun snapshotToBase64(
        node: ScrollNodeHost,
        bitmapProvider: (Rect) -> String?,
        mappedRect: Rect,
    ): String? {
        val scrollInfo = node as LayoutNodeScrollInfo
        val w = scrollInfo.bounds.width()
        val h = scrollInfo.bounds.height()
        // An empty or inverted size returns null without trying the provider.
        if (w <= 0 || h <= 0) return null

        return try {
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            scrollInfo.drawToCanvas(canvas)
            val baos = ByteArrayOutputStream()
            // PNG is lossless, so the quality argument of 0 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, baos)
            // `NO_WRAP` gives a single string with no line breaks.
            Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP)
        } catch (e: Exception) {
            // Only `Exception` falls back to the provider. `Error`s such as `OutOfMemoryError`
            // still propagate.
            bitmapProvider.invoke(mappedRect)
        }
    }
}
