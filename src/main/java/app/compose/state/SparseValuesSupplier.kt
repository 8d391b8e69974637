package app.compose.state

/**
 * Saved-state provider. switchId 0 copies itemLines, and any other value copies lineSizes. The
 * value of each key from 0 to the last is kept at that position (0 for a key never recorded), as
 * restoreState puts each position back under the same key.
 */
class SparseValuesSupplier(private val owner: LazyVerticalGridScrollWatcher, private val
switchId: Int) : () -> Any? {

    override fun invoke(): Any? {
        val array = if (switchId == 0) {
            owner.itemLines
        } else {
            owner.lineSizes
        }
        return runCatching {
            // Locks itemLines for both arrays, the same lock getScrollY and restoreState take.
            synchronized(owner.itemLines) {
                val size = if (array.size() == 0) 0 else array.keyAt(array.size() - 1) + 1
                val list = ArrayList<Int>(size)
                for (i in 0 until size) {
                    list.add(array.get(i))
                }
                list
            }
        }.onFailure {
            LazyVerticalGridScrollWatcher.LOG3.error("registerProvider", it)
        }.getOrNull()
    }
}
