/*
 * Walks and edits a PersistentListBuilder in place. Elements under the builder's root are read
 * through a TrieIterator and later ones from builder.tail, with index spanning both. A saved
 * modCount detects outside edits, and each add, remove or set re-syncs size and modCount and
 * rebuilds the trie iterator.
 */
package app.persistent

import java.util.ConcurrentModificationException

/**
 * An iterator over a [PersistentListBuilder]
 */
internal class PersistentListIterator<T>(private val builder: PersistentListBuilder<T>, index: Int) :
    PersistentListIteratorBase<T>(index, builder.size), MutableListIterator<T> {

    /**
     * Index of the element last returned by next or previous. It is -1 after add or remove, and
     * then remove and set throw.
     */
    private var lastReturnedIndex: Int = -1

    private var modCount: Int = builder.modCount

    init {
        resetTrieIterator()
    }

    private fun checkForComodification() {
        if (modCount != builder.modCount)
            throw ConcurrentModificationException()
    }

    override fun add(element: T) {
        checkForComodification()

        builder.add(index, element)
        index++
        size = builder.size
        modCount = builder.modCount
        lastReturnedIndex = -1
        resetTrieIterator()
    }

    var trieIterator: TrieIterator<T>? = null

    /** Sets iterator for the current trie root and index */
    private fun resetTrieIterator() {
        val trie = builder.root ?: run {
            trieIterator = null
            return
        }
        // Elements held in the trie: size - 1 rounded down to a multiple of 32. For example, size
        // 70 gives 64, leaving indices 64..69 to the tail.
        val trieRootSize = (builder.size - 1) and 0x1f.inv()

        // normalize iterator indices to root's the last element
        val iteratorIndex = if (index > trieRootSize) trieRootSize else index

        val trieIterator = trieIterator
        if (trieIterator == null) {
            this.trieIterator = TrieIterator(trie, iteratorIndex, trieRootSize, builder.rootSize / 5 + 1)
        } else {
            trieIterator.index = iteratorIndex
            trieIterator.size = trieRootSize
            trieIterator.height = builder.rootSize / 5 + 1

            // extend the path buffer if needed

            if (trieIterator.path.size < trieIterator.height)
                trieIterator.path = arrayOfNulls(trieIterator.height)

            // reset root for path
            trieIterator.path[0] = trie

            // reset path state
            val rootOverflown = iteratorIndex == trieRootSize
            // A cursor at the trie's end is marked at the last leaf, and the path is built for the
            // element before it.
            trieIterator.atLastLeaf = rootOverflown
            trieIterator.shiftPath(if (rootOverflown) iteratorIndex - 1 else iteratorIndex, height = 1)
        }
    }

    override fun next(): T {
        checkForComodification()
        checkHasNext()

        lastReturnedIndex = index

        // Once the trie is exhausted, the tail is read at index minus trie size, while the trie
        // iterator stays at its end. For example, index 66 with 64 trie elements reads tail[2].
        return trieIterator.let {
            if (it == null) {
                builder.tail[index++]
            } else {
                if (it.hasNext()) {
                    index++
                    it.next()
                } else {
                    builder.tail[index++ - it.size]
                }
            }
        }
    }

    override fun previous(): T {
        checkForComodification()
        checkHasPrevious()

        lastReturnedIndex = index - 1

        return trieIterator.let {
            if (it == null) {
                builder.tail[--index]
            } else {
                val trieRootSize = it.size
                // While index exceeds the trie size, the element before the cursor lies in the
                // tail, so index 65 with 64 trie elements reads tail[0]. At index 64 the trie
                // iterator steps back.
                if (index > trieRootSize) builder.tail[--index - trieRootSize]
                else {
                    index--
                    it.previous()
                }
            }
        }
    }

    override fun remove() {
        checkForComodification()
        if (lastReturnedIndex == -1) throw IllegalStateException()

        builder.removeAt(lastReturnedIndex)
        // After next() the removed element comes before the cursor, so index moves back one. After
        // previous() it equals index, so index stays.
        if (lastReturnedIndex < index) index = lastReturnedIndex
        size = builder.size
        modCount = builder.modCount
        lastReturnedIndex = -1
        resetTrieIterator()
    }

    override fun set(element: T) {
        checkForComodification()
        if (lastReturnedIndex == -1) throw IllegalStateException()

        builder[lastReturnedIndex] = element
        modCount = builder.modCount
        resetTrieIterator()
    }
}
