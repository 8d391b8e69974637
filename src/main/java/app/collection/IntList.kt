package app.collection

import arrays.recursivelyWithSize
import errors.throwIndexOutOfBoundsException
import kotlin.math.max

/**
 * [IntList] is a [MutableList]-like collection for [Int] values.
 *
 * It uses an [IntArray] for storage and grows it to at least 3/2 of its old size when
 * capacity is reached.
 */
class IntList(initialCapacity: Int = 16) : InjectionParser() {
    init {
        // A zero capacity shares IntArrays.empty instead of allocating, and the first add grows
        // storage to 1.
        content = if (initialCapacity == 0) {
            IntArrays.empty
        } else {
            IntArray(initialCapacity)
        }
    }

    /**
     * Adds [element] to the end of this list, increasing the size by 1, and resizing
     * the underlying storage when capacity is reached, if necessary.
     */
    fun add(element: Int) {
        // Growing before the write keeps content[_size] in bounds.
        ensureCapacity(_size + 1)
        content[_size] = element
        _size++
    }

    /**
     * Ensures that the underlying storage can hold at least [capacity] elements.
     *
     * @param capacity The minimum capacity; the storage grows to the larger of this value and
     * 3/2 of the current capacity.
     */
    fun ensureCapacity(capacity: Int) {
        val oldContent = content
        if (oldContent.size < capacity) {
            // For example, a full list of 16 asked for 17 grows to max(17, 24) = 24. At capacity
            // 1, 1 * 3 / 2 is 1, so the requested 2 wins.
            val newSize = max(capacity, oldContent.size * 3 / 2)
            content = oldContent.copyOf(newSize)
        }
    }

    /**
     * Removes the element at the given [index] from the vector. Any elements past the removed
     * element will have their index decremented.
     *
     * @param index Must be a valid list index (0..size)
     */
    fun removeAt(index: Int) {
        if (index < 0 || index >= _size) {
            throwIndexOutOfBoundsException("Index must be between 0 and size")
        }

        val contentSize = _size
        val oldContent = content
        oldContent[index]
        // Removing the last element needs no shift. Only _size shrinks, and the old value stays in
        // the array past the end.
        if (index != contentSize - 1) {
            // Called with toIndex = index and fromIndex = index + 1 to close the gap left by the
            // removed element.
            oldContent.recursivelyWithSize(
                toIndex = index,
                fromIndex = index + 1,
                source = oldContent,
                size = contentSize
            )
        }
        _size--
    }

    /**
     * Sets the [element], overwriting any existing value at [index]. Will not change the size of
     * the container, and if [index] is out of bounds (<0 or >=size) it throws.
     *
     * @param index Must be a valid index (0..size)
     */
    inline operator fun set(index: Int, element: Int) {
        // set never grows the list, so only indices below _size are accepted.
        if (index < 0 || index >= _size) {
            throwIndexOutOfBoundsException("Index must be between 0 and size")
        }
        content[index] = element
    }
}
