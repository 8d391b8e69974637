package app.compose.state

/**
 * Saved-state provider. switchId 0 copies itemLines, and any other value copies lineSizes. Only
 * the values are kept, in key order.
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
                val list = ArrayList<Int>(array.size())
                for (i in 0 until array.size()) {
                    list.add(array.valueAt(i))
                }
                list
            }
        }.onFailure {
            LazyVerticalGridScrollWatcher.LOG3.error("registerProvider", it)
        }.getOrNull()
    }
}
