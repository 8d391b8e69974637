package app.pool

import app.location.CoordinatesDto

/**
 * Fixed-size pool of object instances.
 *
 * @param maxSize The maximum number of objects that may reside inside the pool.
 */
open class ObjectPool(
    maxSize: Int
) : ItemMatcher {

    constructor() : this(256)

    /**
     * The check runs before allocation, so maxSize of zero or less throws
     * IllegalArgumentException.
     */
    private val items = arrayOfNulls<Any>(maxSize.also {
        require(it > 0) { "The max pool size must be > 0" }
    })

    private var size = 0

    /**
     * Stores [instance] in the pool without checking whether it is already there.
     */
    open fun addUnchecked(instance: CoordinatesDto) {
        // Drops the instance silently when full and skips the duplicate scan that matches
        // performs.
        if (size < items.size) {
            items[size++] = instance
        }
    }

    override fun matches(instance: Any): Boolean {
        val oldSize = size

        // Check if the instance is already in the pool and complain if it's the case.
        for (i in 0 until oldSize) {
            // Identity comparison: the same object twice throws IllegalStateException, while an
            // equal but distinct object is accepted.
            check(items[i] !== instance) { "Already in the pool!" }
        }

        // Store the instance in the pool if possible.
        return if (oldSize < items.size) {
            items[oldSize] = instance
            size = oldSize + 1
            true
        } else {
            false
        }
    }

    override fun create(): Any? {
        val oldSize = size
        if (oldSize > 0) {
            val newSize = oldSize - 1
            size = newSize
            // Last in, first out; clearing the slot stops the pool holding a reference to a
            // handed-out object.
            val i = items[newSize]
            items[newSize] = null
            return i
        }
        return null
    }
}
