/*
 * Read-only persistent set whose size and membership come straight from map, while iteration
 * starts at root and follows the links stored as map values.
 */
package app.persistent2

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import app.counting.NullMarker
import collections.persistent.PersistentSet

public class PersistentHashSet<E> internal constructor(internal val root: Any?, internal val tail: Any?, internal val map: PersistentHashMap<E, Any?>) : AbstractSet<E>(), PersistentSet<E>  {
    public companion object {
        internal val EMPTY: PersistentHashSet<Nothing?> = PersistentHashSet<Nothing?>(NullMarker, NullMarker, PersistentHashMap.emptyOf())
    }
    override public val size: Int
        get() {
            return map.size
        }
    override public operator fun contains(element: E): Boolean {
        return map.containsKey(element)
    }
    override public fun iterator(): Iterator<E> {
        val hashMap = map
        val first = root
        // Mode 0 makes the iterator read each map value as ElementLinks to find the element after
        // the current one.
        return PersistentSetIterator<E>(first, hashMap, 0)
    }
}
