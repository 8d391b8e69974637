/*
 * Immutable list kept in one array, where operations here create leaves of at most 32 elements.
 * Each change copies the array into a new leaf. A result above 32 becomes a PersistentVector with
 * a full root and a 32-slot tail, or is handed to a builder for addAll. Empty results reuse EMPTY.
 */
package app.persistent

import app.ui3.IndexChecks
import collections.persistent.ImmutableList
import collections.persistent.PersistentList

internal class PersistentVectorLeaf(private val elements: Array<Any?>) : PersistentVectorBase(),
    ImmutableList<Any?> {
    companion object {
        val EMPTY: PersistentVectorLeaf = PersistentVectorLeaf(emptyArray())
    }

    override val size: Int get() = elements.size

    override fun add(index: Int, element: Any?): PersistentList<Any?> {
        IndexChecks.checkPositionIndex(index, elements.size)
        if (index == elements.size) {
            return add(element)
        }

        // For example, inserting x at 1 into [a, b, c]: the two copies give [a, _, b, c] and x
        // fills the gap.
        if (elements.size < 32) {
            val array = arrayOfNulls<Any?>(elements.size + 1)
            elements.copyInto(array, endIndex = index)
            elements.copyInto(array, destinationOffset = index + 1, startIndex = index)
            array[index] = element
            return PersistentVectorLeaf(array)
        }
        // Full leaf. Extract the last element from the buffer and put it in a new leaf.
        val newArray = elements.copyOf()
        // Shifting stops before the last element. For example, inserting x at 0 gives root [x,
        // e0..e30] and tail [e31], size 33.
        elements.copyInto(newArray, destinationOffset = index + 1, startIndex = index, endIndex = elements.size - 1)
        newArray[index] = element
        return PersistentVector(newArray, arrayOfNulls<Any?>(32).also { it[0] = elements[31] }, elements.size + 1, shift = 0)
    }

    override fun add(element: Any?): PersistentList<Any?> {
        if (elements.size < 32) {
            val array = elements.copyOf(newSize = elements.size + 1)
            array[elements.size] = element
            return PersistentVectorLeaf(array)
        }
        // The full array itself becomes the root without a copy, and the new element starts a
        // 32-slot tail.
        return PersistentVector(elements, arrayOfNulls<Any?>(32).also { it[0] = element }, elements.size + 1, shift = 0)
    }

    override fun addAll(collection: Collection<Any?>): PersistentList<Any?> {
        // Up to 32 elements in total take one copy. Anything larger is handed to a builder started
        // from this leaf.
        if (collection.size + elements.size <= 32) {
            val array = elements.copyOf(newSize = collection.size + elements.size)
            for ((i, a) in collection.withIndex()) {
                array[elements.size + i] = a
            }
            return PersistentVectorLeaf(array)
        } else {
            val builder = builder()
            builder.addAll(collection)
            return builder.build()
        }
    }

    override fun builder(): PersistentListBuilder<Any?> {
        // The builder receives this leaf's own array, not a copy.
        return PersistentListBuilder(this, null, elements, 0)
    }

    override fun removeAt(index: Int): PersistentList<Any?> {
        IndexChecks.checkElementIndex(index, elements.size)

        // Removing the only element yields the empty vector
        if (elements.size == 1) return EMPTY

        // Otherwise just remove the element
        val array = elements.copyOf(newSize = elements.size - 1)
        // For example, removing index 1 from [a, b, c]: the truncated copy is [a, b], then c
        // overwrites b.
        elements.copyInto(array, startIndex = index + 1, endIndex = elements.size, destinationOffset = index)
        return PersistentVectorLeaf(array)
    }

    override fun get(index: Int): Any? {
        IndexChecks.checkElementIndex(index, size)
        return elements[index]
    }

    override fun indexOf(element: Any?): Int = elements.indexOf(element)

    override fun lastIndexOf(element: Any?): Int = elements.lastIndexOf(element)

    override fun listIterator(index: Int): ListIterator<Any?> {
        IndexChecks.checkPositionIndex(index, elements.size)
        return LeafIterator(elements, index, elements.size)
    }

    /**
     * Drops the elements the predicate accepts. The array is copied only at the first match, and
     * newSize restarts at that index so kept elements compact into it. For example, removing b
     * from [a, b, c, d] gives [a, c, d].
     */
    override fun filterElements(predicate: (element: Any?) -> Boolean): PersistentList<Any?> {
        var changed = false
        var newSize = elements.size
        var result = elements
        for (index in elements.indices) {
            val element = elements[index]
            if (predicate(element)) {
                if (!changed) {
                    changed = true
                    result = elements.copyOf()
                    newSize = index
                }
            } else {
                if (changed) {
                    result[newSize++] = element
                }
            }
        }
        // If nothing matched, this is returned unchanged. If everything matched, EMPTY is
        // returned.
        return if (newSize == elements.size) this
        else if (newSize == 0) EMPTY
        else PersistentVectorLeaf(result.copyOfRange(0, newSize))
    }

    override fun set(index: Int, element: Any?): PersistentList<Any?> {
        IndexChecks.checkElementIndex(index, elements.size)
        val array = elements.copyOf()
        array[index] = element
        return PersistentVectorLeaf(array)
    }
}
