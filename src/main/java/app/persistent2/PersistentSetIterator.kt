/*
 * Walks a chain of elements where each element's map value links to the next, starting from the
 * given first element; index counts steps taken and ends the walk at map.size.
 */
package app.persistent2

import app.immutable.SetEntry
import java.util.ConcurrentModificationException

public class PersistentSetIterator<out E> internal constructor(next: Any?, private val map: Map<E, Any?>, mode: Int) : Iterator<E>  {
    private var next: Any?
    private var index: Int = 0
    private val mode: Int
    init {
        this.next = next
    }
    init {
        this.mode = mode
    }
    override public operator fun hasNext(): Boolean {
        when (mode) {
        0 -> {
            run {
                return index < map.size
            }
        }
        else -> {
            return index < map.size
        }
    }
    }
    /**
     * Returns the current element, then looks it up to step to its successor; e.g. with map.size 2
     * the second call leaves index at 2 and hasNext false.
     */
    override public operator fun next(): E {
        when (mode) {
        0 -> {
            run {
                if (!hasNext()) throw NoSuchElementException()
                val element = next as E
                index++
                val entry = map.get(element)
                // A missing entry means the element no longer hashes to where it was stored, so
                // the chain cannot continue.
                if (entry == null) throw ConcurrentModificationException("Hash code of an element (" + element.toString() + ") has changed after it was added to the persistent set.")
                next = (entry as ElementLinks).next
                return element
            }
        }
        else -> {
            if (!hasNext()) throw NoSuchElementException()
            val element = next as E
            index++
            val entry = map.get(element)
            if (entry == null) throw ConcurrentModificationException("Hash code of an element (" + element.toString() + ") has changed after it was added to the persistent set.")
            next = (entry as SetEntry<E>).next
            return element
        }
    }
    }
}
