/*
 * Holds an image layer and its extras map as a cached entry. Two values are equal and hash alike
 * only when both the image and the extras are equal.
 */
package app.ixbenia

import app.dispatch3.PaintableLayer
import app.ui2.AppUtils

class CacheValue(val image: PaintableLayer, extras: Map<*, *>) {
    /**
     * As in CacheKey, the extras map passes through AppUtils.immutableMap.
     */
    val extras = AppUtils.immutableMap(extras)

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is CacheValue && image == other.image && extras == other.extras

    override fun toString(): String = "Value(image=$image, extras=$extras)"
}
