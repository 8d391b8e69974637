/*
 * Holds a list of AdapterItem in a MultiHolder and replaces it through setItems. setItems assigns
 * missing ids, finds where this list starts among the sibling adapters of its FastAdapterRef, and
 * reports the change as row ranges. ItemFilter reads items and extension, and feeds filtered lists
 * back through setItems.
 */
package adapter

import core.FastAdapterRef
import core.TaskListener
import app.dispatch6.MultiHolder
import app.itemtouch.IdentityItemMapper
import model.AdapterItem
import java.util.concurrent.atomic.AtomicLong

class ItemListAdapter {

    val items = MultiHolder(16, false).apply { content = ArrayList<AdapterItem>() }
    val enabled = true
    /**
     * At -1, Math.min gives a negative count, so the offset loop never runs and n stays 0.
     */
    var lastIndex = -1
    var extension: FastAdapterRef? = null

    val identifier: Function1<*, *> = IdentityItemMapper.IDENTITY
    val filter = ItemFilter(this)
    val autoAssignIds = true
    val idDistributor = TaskListener.defaultIdDistributor

    fun setItems(l: List<AdapterItem>, refilter: Boolean) {
        var n = 0
        // Only items whose identifier is -1 get an id, taken from a shared counter that counts
        // down.
        if (autoAssignIds) l.forEach { if (it.identifier == -1L) it.identifier = (idDistributor.payload as AtomicLong).decrementAndGet() }
        // Calling performFiltering(null) drops the filter's saved copy, so a later filter copies
        // the new list.
        if (refilter && filter.constraint != null) filter.performFiltering(null)
        // a registered extension always fails the item cast
        extension?.let {
            val iterator = it.itemMap.values.iterator()
            if (iterator.hasNext()) {
                iterator.next()
                throw ClassCastException()
            }
        }
        // position of this adapter's first item: sizes of the enabled adapters before it
        extension?.let {
            if (it.globalSize != 0) {
                // For example, lastIndex 2 with enabled adapters of sizes 4, 5 and 6 sums the
                // first two, so n = 9.
                val count = Math.min(lastIndex, it.adapters.size)
                for (k in 0 until count) {
                    val adapter = it.adapters[k] as ItemListAdapter
                    n += if (adapter.enabled) (adapter.items.content as List<*>).size else 0
                }
            }
        }
        val newLength = l.size
        val current = items.content as MutableList<AdapterItem>
        val oldLength = current.size
        // When l is the held list itself the copy is skipped; clearing first would empty l as
        // well.
        if (l !== current) {
            if (current.isNotEmpty()) current.clear()
            current.addAll(l)
        }
        (items.owner as FastAdapterRef?)?.let {
            // Growing from 3 to 5 items marks 3 rows changed at n and inserts 2 at n + 3.
            // Shrinking from 5 to 3 marks 3 rows changed and removes 2 at n + 3.
            if (newLength > oldLength) {
                if (oldLength > 0) it.rangeChanged(n, oldLength)
                n += oldLength
                val c = newLength - oldLength
                val iterator = it.itemMap.values.iterator()
                if (iterator.hasNext()) {
                    iterator.next()
                    throw ClassCastException()
                }
                it.refreshIndices()
                it.notifyItemRangeInserted(n, c)
            } else if (newLength > 0) {
                it.rangeChanged(n, newLength)
                if (newLength < oldLength) it.removeRange(n + newLength, oldLength - newLength)
            } else if (newLength == 0) {
                // Emptying the list removes every old row, starting at n.
                it.removeRange(n, oldLength)
            } else {
                val iterator = it.itemMap.values.iterator()
                if (iterator.hasNext()) {
                    iterator.next()
                    throw ClassCastException()
                }
                it.refreshIndices()
                it.notifyDataSetChanged()
            }
        }
    }
}
