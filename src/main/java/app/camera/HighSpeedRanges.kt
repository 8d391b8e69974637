/*
 * Reads a camera's high-speed video sizes and frame-rate ranges from its stream configuration map
 * and caches each list on first use. It finds the ranges that every supported size shares, and the
 * ranges usable when recording to one or two surfaces of one size.
 */
package app.camera

import android.hardware.camera2.params.StreamConfigurationMap
import android.util.Range
import android.util.Size
import cameracompat.CameraCharacteristicsCompat
import app.bridge.ProxyHolder

class HighSpeedRanges(@JvmField val characteristics: CameraCharacteristicsCompat) {
    companion object {
        @JvmField
        val highSpeedRange: Range<Int> = Range(120, 120)

        /**
         * Keeps the first list's order and any duplicates that survive. For example, [a,b,c],
         * [b,c,d] and [c,b] give [b,c]. An empty outer list gives an empty result.
         */
        @JvmStatic
        fun <T> intersectAll(lists: List<List<T>>): List<T> {
            if (lists.isEmpty()) {
                return emptyList()
            }
            val result = lists.first().toMutableList()
            val iterator = lists.drop(1).iterator()
            while (iterator.hasNext()) {
                result.retainAll(iterator.next())
            }
            return result
        }
    }

    /**
     * Computed on first access and cached afterwards. The two lists here come from separate reads
     * of the stream configuration map.
     */
    @JvmField
    val supportedSizes: Lazy<List<Size>> = lazy {
        ((characteristics.getStreamConfigMap().impl as ProxyHolder).map as StreamConfigurationMap)
            .highSpeedVideoSizes.toList()
    }

    @JvmField
    val supportedFpsRanges: Lazy<List<Range<Int>>> = lazy {
        ((characteristics.getStreamConfigMap().impl as ProxyHolder).map as StreamConfigurationMap)
            .highSpeedVideoFpsRanges.toList()
    }

    /**
     * Empty when there are no high-speed sizes, or when any one size has no ranges.
     */
    @JvmField
    val commonFpsRanges: Lazy<List<Range<Int>>> = lazy {
        intersectAll(supportedSizes.value.map { getHighSpeedRangesFor(it) })
    }

    /**
     * Returns null for zero surfaces, three or more surfaces, differing sizes, or a size with no
     * ranges. For two surfaces only fixed ranges survive: from [30,120] and [120,120], only
     * [120,120] is kept. If none are fixed, the result is an empty array rather than null.
     */
    fun getHighSpeedRangesForSizes(surfaceSizes: List<Size>): Array<Range<Int>>? {
        val size = surfaceSizes.size
        // Only one or two surfaces of the same size are supported.
        if (1 <= size && size < 3 && surfaceSizes.distinct().size == 1) {
            var list: List<Range<Int>>? = getHighSpeedRangesFor(surfaceSizes[0])
            if (list!!.isEmpty()) {
                list = null
            }
            if (list != null) {
                if (surfaceSizes.size == 2) {
                    // Two surfaces need a fixed frame rate.
                    val fixedRanges = ArrayList<Range<Int>>()
                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        val range = iterator.next()
                        if (range.lower == range.upper) {
                            fixedRanges.add(range)
                        }
                    }
                    list = fixedRanges
                }
                return list.toTypedArray()
            }
        }
        return null
    }

    /**
     * Any failure reading the map, such as a size it does not support, gives an empty list instead
     * of an exception.
     */
    fun getHighSpeedRangesFor(size: Size): List<Range<Int>> {
        val ranges = runCatching {
            ((characteristics.getStreamConfigMap().impl as ProxyHolder).map as StreamConfigurationMap)
                .getHighSpeedVideoFpsRangesFor(size)
        }.getOrNull()
        return ranges?.toList() ?: emptyList()
    }
}
