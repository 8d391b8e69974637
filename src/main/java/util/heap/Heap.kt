/*
 * Keeps DelayedTask objects in an array-backed binary min-heap ordered by compareTo. Each task
 * stores its own array index, and swap keeps it current, so removeAt can take a task from any
 * slot. push appends at the end and sifts up. removeAt fills the hole with the last task and moves
 * it up or down. The element count lives in a volatile field reached only through SIZE_UPDATER.
 */
package util.heap

import coroutines.DelayedTask
import coroutines.DelayedTaskQueue
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class Heap {
    // Read and written only through SIZE_UPDATER
    @Volatile
    private var `_size$volatile` = 0

    /**
     * Slots at or beyond the size are null; capacity starts at 4 and doubles when full.
     */
    var items: Array<DelayedTask?>? = null

    fun push(task: DelayedTask) {
        // The cast requires every Heap receiving push to be a DelayedTaskQueue, otherwise it
        // throws ClassCastException.
        task.setHeap(this as DelayedTaskQueue)
        var a = items
        if (a == null) {
            a = arrayOfNulls(4)
            items = a!!
        } else if (SIZE_UPDATER.get(this) >= a.size) {
            // Example: four tasks in a 4-slot array grow it to 8 slots before the fifth goes in.
            a = a.copyOf(SIZE_UPDATER.get(this) * 2)
            items = a!!
        }
        val index = SIZE_UPDATER.get(this)
        SIZE_UPDATER.set(this, index + 1)
        a[index] = task
        task.index = index
        siftUp(index)
    }

    fun removeAt(i: Int): DelayedTask {
        val a = items!!
        // After the decrement the size equals the index of the last task, which is the slot read
        // and cleared at the end.
        SIZE_UPDATER.set(this, SIZE_UPDATER.get(this) - 1)
        if (i < SIZE_UPDATER.get(this@Heap)) {
            // Move the last element into the freed slot, then restore the heap order
            swap(i, SIZE_UPDATER.get(this@Heap))
            var removed = false
            // A moved task smaller than its parent can only need to rise, so the downward pass is
            // skipped.
            if (i > 0 && a[i]!!.compareTo(a[(i - 1) / 2]!!) < 0) {
                swap(i, (i - 1) / 2)
                siftUp((i - 1) / 2)
                removed = true
            }
            if (!removed) {
                var it = i
                do {
                    val index = it
                    it = it * 2 + 1
                    if (it >= SIZE_UPDATER.get(this@Heap)) {
                        break
                    }
                    val lChild = a!![it]
                    // Pick the smaller of the two children
                    val child = if (it + 1 < SIZE_UPDATER.get(this@Heap)) {
                        // On equal keys the left child is chosen.
                        if (a[it + 1]!!.compareTo(lChild!!) >= 0) {
                            it
                        } else {
                            it + 1
                        }
                    } else {
                        it
                    }
                    val current = a[index]!!
                    val kid = a[child]!!
                    if (current.compareTo(kid) <= 0) {
                        break
                    }
                    swap(index, child)
                    it = child
                } while (true)
            }
        }
        // The removed task now sits just past the live range; it loses its heap link and index,
        // and its slot is nulled.
        return a[SIZE_UPDATER.get(this@Heap)]!!.apply {
            setHeap(null)
            index = -1
            a[SIZE_UPDATER.get(this@Heap)] = null
        }
    }

    fun siftUp(i: Int) {
        var j = i
        while (j > 0) {
            val a = this.items!!
            // Stops at the first parent not greater than the child, so equal keys are never
            // swapped.
            if (a[(j - 1) / 2]!!.compareTo(a[j]!!) > 0) {
                swap(j, (j - 1) / 2)
                j = (j - 1) / 2
            } else {
                return
            }
        }
    }

    fun swap(
        i: Int,
        j: Int,
    ) {
        val items = items!!
        val item = items[j]!!
        val aux = items[i]!!
        items[i] = item
        items[j] = aux
        item.index = i
        aux.index = j
    }

    companion object {
        val SIZE_UPDATER: AtomicIntegerFieldUpdater<Heap> =
            AtomicIntegerFieldUpdater.newUpdater(
                Heap::class.java,
                "_size\$volatile",
            )
    }
}
