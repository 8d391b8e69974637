/*
 * Holds scroll-area capture settings: an RGB_565 config, a 12,000,000 maxPixels cap, scale, the
 * current bitmap, an index and a tagged logger.
 */
package app.scroll.capture

import android.graphics.Bitmap
import app.logging.TaggedLogger

class ScrollAreaBitmapBuilder {

        val config = Bitmap.Config.RGB_565
        var maxPixels = 12000000
        var scale = 1.0
        var bitmap = null as Bitmap?
        var index = 0

        companion object {

            val LOGGER = TaggedLogger("ScrollAreaBitmapBuilder")
        }
    }
