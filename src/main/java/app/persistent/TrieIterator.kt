package app.persistent

import app.ui2.BitUtils

class TrieIterator<T>(root: Array<Any?>, index: Int, trieRootSize: Int, var height: Int) :
    PersistentListIteratorBase<T>(index, trieRootSize) {

    var path: Array<Any?> = arrayOfNulls(height)

    var atLastLeaf: Boolean

    init {
        path[0] = root
        val rootOverflown = index == trieRootSize
        atLastLeaf = rootOverflown

        shiftPath(if (rootOverflown) index - 1 else index, height = 1)
    }

    /**
     * Only the low 5 bits pick a slot in the leaf at path[height - 1].
     */
    private val currentElement: T @Suppress("UNCHECKED_CAST") get() = (path[height - 1] as Array<T>)[index and 0x1f]

    /** Finds path from the current node, starting from [height] level, to leaf */
    fun shiftPath(index: Int, height: Int) {
        // Each level below the start uses the next lower 5-bit digit of index. With this.height 3
        // and height 1, path[1] comes from shift 10 and path[2] from shift 5.
        val localShift = (this.height - height) * 5

        var currentElement = path[height - 1]
        for (i in height until this.height) {
            currentElement = (currentElement as Array<*>)[BitUtils.indexAt(index, localShift - (i - height) * 5)]
            path[i] = currentElement
        }
    }

    /**
     * Finds deepest unique level of the path from top, all children nodes share traversed ones,
     * call shift from the parent of this level do not overwrite path to the current index.
     */
    fun skipEqualPaths(ofValue: Int) {
        // Counts low digits equal to ofValue. 0 after next() or 31 after previous() means a leaf
        // boundary was crossed, and level is the number of levels to refresh.
        var level = 0
        // Example: index 32 after next() gives level 1, so only the leaf entry path[this.height -
        // 1] is refetched. Level 0 keeps the same leaf.
        while (BitUtils.indexAt(index, level * 5) == ofValue) level++

        // start path changing from the parent
        if (level > 0) shiftPath(index, height = this.height - level.dec() - 1)
    }

    override fun next(): T {
        checkHasNext()
        val currentElement = currentElement

        // if leaf is not reached, find path
        if (++index == size) {
            atLastLeaf = true
        } else {
            // same elements in the path array can repeat in next and previous state, because
            // they are inherently shared behind the path
            skipEqualPaths(ofValue = 0)
        }
        return currentElement
    }


    override fun previous(): T {
        checkHasPrevious()
        index--

        // if leaf is not reached, find path
        if (atLastLeaf) {
            // The path already points at the last leaf, so only the flag changes.
            atLastLeaf = false
        } else {
            // shift the search to segment with current element and under
            skipEqualPaths(ofValue = 31)
        }
        return currentElement
    }

}
