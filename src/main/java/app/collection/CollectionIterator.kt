/*
 * Walks an ObjectList or the keys or values of an ArrayMap2 by position, from 0 up to the size
 * taken at construction, and allows at most one remove after each next call.
 */
package app.collection

class CollectionIterator(var size: Int) :
    MutableIterator<Any?> {
    var index = 0
    var canRemove = false

    // 0: keys of an ArrayMap2, 1: its values, 2: an ObjectList
    var type = 0

    var collection: Any? = null

    constructor(
        collection: ObjectList,
    ) : this(collection.size) {
        this.type = 2
        this.collection = collection
    }


    constructor(
        collection: ArrayMap2,
        type: Int,
    ) : this(collection.size) {
        this.type = type
        this.collection = collection
    }

    override fun hasNext(): Boolean = index < size

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        val i = index
        val result = when (type) {
            0 -> (collection as ArrayMap2).keyAt(i)
            1 -> (collection as ArrayMap2).valueAt(i)
            else -> (collection as ObjectList).content[i]
        }
        index += 1
        canRemove = true
        return result
    }

    override fun remove() {
        check(canRemove) { "Call next() before removing an element." }

        // next left index one past the returned element; stepping back makes the removal hit that
        // element, and the following element shifts into its position.
        index -= 1

        when (type) {
            0 -> (collection as ArrayMap2).removeAt(index)
            1 -> (collection as ArrayMap2).removeAt(index)
            else -> (collection as ObjectList).removeAt(index)
        }

        // hasNext then stops one element earlier.
        size -= 1
        canRemove = false
    }
}
