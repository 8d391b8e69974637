package app.collection

import kotlin.math.max

/**
 * [LongList] is a [MutableList]-like collection for [Long] values.
 *
 * It uses a [LongArray] for storage and grows it to at least 3/2 of its old size when
 * capacity is reached.
 */
class LongList(initialCapacity: Int) : ActiveInstrumentLoader() {
    init {
        // A zero capacity shares LongArrays.empty instead of allocating.
        content = if (initialCapacity == 0) {
            LongArrays.empty
        } else {
            LongArray(initialCapacity)
        }
    }

    /**
     * Adds [element] to the end of this list, increasing the size by 1, and resizing
     * the underlying storage when capacity is reached, if necessary.
     */
    fun add(element: Long) {
        val contentSize = _size
        val oldContent = content
        if (oldContent.size < contentSize + 1) {
            // Growth is max(needed, 3/2 of old). From empty, capacities go 1, 2, 3, 4, 6, 9 as
            // elements are added.
            content = oldContent.copyOf(max(contentSize + 1, oldContent.size * 3 / 2))
        }
        content[_size] = element
        _size++
    }
}
