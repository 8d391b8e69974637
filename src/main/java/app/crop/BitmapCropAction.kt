/*
 * Clips a laid-out JSON element against a bottom edge. Elements that start below the edge lose
 * their "bmp" image. Elements that cross it get a shorter height and a new PNG, cut from the
 * source bitmap and stored as Base64. Elements wholly above the edge are left unchanged.
 */
package app.crop

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.util.Base64
import app.forms.JsonView
import java.io.ByteArrayOutputStream

class BitmapCropAction(
    private val bottom: Int,
    private val host: TreeFilter,
    private val source: Bitmap
) : (JsonView) -> Unit {
    override fun invoke(view: JsonView) {
        val top = view.style.getInt("y")
        when {
            top > bottom -> {
                // Прячем весь контент для скрытых элементов
                view.style.remove("bmp")
            }

            // Элемент пересекает нижнюю границу: обрезаем его и картинку
            top + view.style.getInt("height") > bottom -> {
                // Example: y=80, height=50, bottom=100 gives 130 > 100, so the rect spans y
                // 80..100 and height becomes 20. With y equal to bottom the rect is empty, so
                // height is set to 0 and bmp is kept.
                val l = view.style.getInt("x")
                val r = l + view.style.getInt("width")
                val dstRect = Rect(l, top, r, bottom)
                view.style.put("height", dstRect.height())
                if (!dstRect.isEmpty && view.style.has("bmp")) {
                    view.style.put("bmp", with(host) {
                        val result = Bitmap.createBitmap(
                            dstRect.width(),
                            dstRect.height(),
                            source.config ?: Bitmap.Config.ARGB_8888
                        )
                        // Copies the source region under the element into the new bitmap's
                        // top-left corner.
                        Canvas(result).drawBitmap(
                            source,
                            dstRect,
                            Rect(dstRect).apply { offsetTo(0, 0) },
                            null
                        )
                        if (result.height <= 0 || result.width <= 0) "" else ByteArrayOutputStream().use {
                            result.compress(Bitmap.CompressFormat.PNG, 100, it)
                            Base64.encodeToString(it.toByteArray(), Base64.NO_WRAP)
                        }
                    })
                }
            }
        }
    }
}
