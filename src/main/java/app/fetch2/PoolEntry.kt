package app.fetch2

/**
 * An entry of the image loader's resource pool: the decoded value it holds and the size it weighs.
 * Written from its Java callers, the project's copy of an image loader's resource type:
 * `app.cache3.WeightedCache.getSize` weighs an entry by `size()`, `app.decode.ByteBufferCopier`
 * reads the value with `get()`; `app.imaging.Transformation2`, `ResourceDecoder` and
 * `app.decode.ResourceTransformer` take and return it.
 */
interface PoolEntry {
    fun get(): Any?

    fun size(): Int
}
