/*
 * Shifts each crop's top edge down by offset before BitmapCropper crops; offset 40 turns crop(0,
 * 10, 100, 200) into crop(0, 50, 100, 200).
 */
package app.scroll.capture

import android.graphics.Bitmap
import app.format.BitmapCropper

internal class OffsetBitmapSnapshot(

    bitmap: Bitmap,
    private val offset: Int

) : BitmapCropper(bitmap, true) {

    override fun crop(left: Int, top: Int, right: Int, bottom: Int): String =

        super.crop(left, offset + top, right, bottom)
}
