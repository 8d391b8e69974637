/*
 * Holds one payload whose type depends on the caller, plus three integer offsets whose meaning
 * changes with that payload. For bitmaps, appendScreenshot and appendBitmap stack image strips
 * vertically and trimTop cuts rows from the top, with the offsets tracking the stacked height.
 * Other methods cast data to a text layout, a BlobHolder or a View, so each must only be called
 * when data holds that type.
 */
package ui.selection

import android.graphics.Bitmap
import android.graphics.Bitmap.Config.ARGB_8888
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import app.ui2.ParcelReader
import ui.selection2.AnchorInfo
import z4.TextLayout

/**
 * Multi-purpose holder: depending on the caller, [data] is a bitmap stitched together from screenshots,
 * a view to reposition, a text layout of a selection, or an operations buffer.
 */
class SelectionInfo {

    /**
     * Payload
     */
    var data: Any? = null

    var startOffset = 0

    var scrollOffset = 0

    var pageOffset = 0

    /**
     * Chooses the [toString] format: 1 = empty, 2 = text selection.
     */
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(payload: Any?, kind: Int) {
        this.data = payload
        this.kind = kind
    }

    /**
     * Text selection constructor; it delegates to kind 2 so toString prints the selection range.
     */
    constructor (startOffset: Int, scrollOffset: Int, pageOffset: Int, payload: TextLayout):this(2) {
        this.startOffset = startOffset
        this.scrollOffset = scrollOffset
        this.pageOffset = pageOffset
        data = payload
    }

    /**
     * Example from empty: width 100, pageRect top 10, bottom 50 gives a 100x40 bitmap, startOffset
     * 40, pageOffset -10 and scrollOffset -10.
     */
    fun appendScreenshot (screenshot: Bitmap, pageRect: Rect) {
        val rect = Rect (0, pageRect.top, screenshot.width, pageRect.bottom)
        appendBitmap(screenshot, rect)
        startOffset += rect.height()
        pageOffset = startOffset - pageRect.bottom
        scrollOffset = ((data as Bitmap?)?.height ?: 0) - pageRect.bottom
    }

    fun appendBitmap (appendBitmap: Bitmap, viewRect: Rect) {
        if (viewRect.width() > 0 && viewRect.height() > 0) {
            val current = data as Bitmap?
            var result = current?.let { Bitmap.createBitmap(it.width, it.height + viewRect.height(), it.config ?: ARGB_8888) }
            if (result == null) {
                result = Bitmap.createBitmap(appendBitmap.width, viewRect.height(), appendBitmap.config ?: ARGB_8888)
            }
            val canvas = Canvas(result)
            current?.let { canvas.drawBitmap(it, 0F, 0F, null) }
            val destRect = Rect(viewRect)
            // data still holds the old bitmap here, so y is its height (0 when empty), and the
            // strip goes directly below it.
            val y = (data as Bitmap?)?.height ?: 0
            destRect.top = y
            destRect.bottom = y + viewRect.height()
            canvas.drawBitmap(appendBitmap, viewRect, destRect, null)
            data = result
        }
    }

    fun trimTop (dy: Int) {
        val totalDy = dy + scrollOffset
        val bitmap = data as Bitmap?
        if (bitmap != null) {
            // Cutting at least the whole height clears the image and resets scrollOffset.
            if (totalDy >= bitmap.height) {
                data = null
                scrollOffset = 0
            } else if (totalDy > 0) {
                val rect = Rect(0, totalDy, bitmap.width, bitmap.height)
                // Clearing data first makes appendBitmap start a new bitmap holding only the kept
                // rows.
                data = null
                appendBitmap(bitmap, rect)
                scrollOffset -= totalDy
            }
        }
    }

    fun toSelection (dy: Int) = AnchorInfo (
        ParcelReader.directionAt(data as TextLayout, dy),
        dy, 1L
    )

    fun getDataAt (dy: Int) = (data as BlobHolder).intArgs[scrollOffset + dy]

    fun getItemAt (dy: Int) = (data as BlobHolder).objectArgs[pageOffset + dy]

    fun visibleHeight() = pageOffset - scrollOffset

    /**
     * Afterwards the view's top equals pageOffset plus startOffset and its left equals
     * scrollOffset.
     */
    fun reposition() {
        val view = data as View
        view.offsetTopAndBottom(pageOffset - (view.top - startOffset))
        view.offsetLeftAndRight(0 - (view.left - scrollOffset))
    }

    override fun toString() = when (kind) {
        1 -> ""
        2 -> {
            val layout = data as TextLayout
            "SelectionInfo(id=1, range=($startOffset-${ParcelReader.directionAt(layout, startOffset)}," +
                "$scrollOffset-${ParcelReader.directionAt(layout, scrollOffset)}), prevOffset=$pageOffset)"
        }
        else -> super.toString()
    }
}
