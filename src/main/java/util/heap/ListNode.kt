/*
 * A node in a doubly linked list whose next and prev links are read and changed through atomic
 * field updaters; CoordinatesDto.END stored as next means no successor. remove walks prev and next
 * past removed nodes, then links the live neighbors to each other. It repeats until neither
 * neighbor found has become removed. Subclasses decide removal through isRemoved.
 */
package util.heap

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

@Suppress("PropertyName")
abstract class ListNode(head: Head?) {
    @Volatile
    private var `_next$volatile`: Any? = null

    @Volatile
    private var `_prev$volatile`: Any? = head

    fun clearPrev() {
        PREV_UPDATER.set(this, null)
    }

    // The end marker in place of a next node means there is none
    fun getNext(): ListNode? = NEXT_UPDATER[this].let { if (it === CoordinatesDto.END) null else it as ListNode? }

    abstract fun isRemoved(): Boolean

    fun remove() {
        // A node with no successor is left unchanged.
        if (getNext() == null) return
        while (true) {
            var prev = PREV_UPDATER[this] as ListNode?
            while (prev != null && prev.isRemoved()) prev = PREV_UPDATER[prev] as ListNode?
            var next: ListNode? = getNext()
            while (next!!.isRemoved()) {
                next = next.getNext() ?: break
            }
            while (true) {
                val prevNext = PREV_UPDATER[next]
                // A null prev on the successor stays null rather than taking the new predecessor.
                val newPrev = if (prevNext == null) null else prev
                if (PREV_UPDATER.compareAndSet(next, prevNext, newPrev)) {
                    break
                }
            }
            if (prev != null) NEXT_UPDATER.set(prev, next)
            // Retry if a neighbor was removed meanwhile, except a removed node at the end of the
            // list.
            if (next.isRemoved() && next.getNext() != null || prev != null && prev.isRemoved()) continue
            return
        }
    }

    companion object {
        val NEXT_UPDATER: AtomicReferenceFieldUpdater<ListNode, Any> =
            AtomicReferenceFieldUpdater.newUpdater(
                ListNode::class.java,
                Any::class.java,
                "_next\$volatile",
            )

        val PREV_UPDATER: AtomicReferenceFieldUpdater<ListNode, Any> =
            AtomicReferenceFieldUpdater.newUpdater(
                ListNode::class.java,
                Any::class.java,
                "_prev\$volatile",
            )
    }
}
