package app.ui2

/**
 * The shrinker's outlined array copy. Written from its one caller, `cache.hardware.CpuProfile`, which
 * keeps its own copy of the cache levels it is given: `(CacheLevel[]) ArrayCopier.copyOf(levels)`. The
 * copy has the same length and the same element type as the array given, so that cast holds.
 */
object ArrayCopier {
    @JvmStatic
    fun copyOf(array: Array<Any?>): Array<Any?> = array.copyOf()
}
