/*
 * Walks the nested map in j0's field a to collect the values along a path between two ints. Checks
 * a_2's fields l, k and m against a given time. Converts lists and sets to kotlinx immutable
 * collections, reusing the input when it already is one or is a builder.
 */
package app.ui3

import androidx.room.a_2
import androidx.room.j0
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.plus

fun j0.getValuesInRange(
    fromPrice: Int,
    toPrice: Int,
): List<Any>? {
    val rangeMap = a
    // Equal endpoints need no step and give an empty list, not null.
    if (fromPrice == toPrice) return emptyList()
    val isUpward = toPrice > fromPrice
    var cursor = fromPrice
    val result = ArrayList<Any>()

    while (if (isUpward) cursor < toPrice else cursor > toPrice) {
        // Keys are visited so that the longest step toward the target is tried first
        val lookup: Pair<Map<Int, Any>, Iterable<Int>>? =
            if (isUpward) {
                rangeMap[cursor]?.let { Pair(it, it.descendingKeySet()) }
            } else {
                rangeMap[cursor]?.let { Pair(it, it.keys) }
            }

        // No inner map for the current key ends the whole walk with null.
        if (lookup == null) {
            return null
        }

        var foundNext = false
        // Going up from 1 to 5 where a[1] has keys 3 and 5, key 5 is taken and the result holds
        // only its value; going up to 4, key 3 is taken and the walk continues from a[3].
        for (candidate in lookup.second) {
            val isAhead =
                if (isUpward) {
                    candidate > cursor && candidate <= toPrice
                } else {
                    candidate < cursor && candidate >= toPrice
                }

            if (isAhead) {
                val value = lookup.first[candidate]!!
                result.add(value)
                cursor = candidate
                foundNext = true
                break
            }
        }

        // No key lies strictly ahead and within the target, so the walk yields null.
        if (!foundNext) return null
    }
    return result
}

fun a_2.isCacheUsable(
    timeSeconds: Int,
    currentTime: Int,
): Boolean {
    // When timeSeconds is after currentTime and l is set, the result is false whatever k and m
    // hold.
    if (timeSeconds > currentTime && l) return false

    val dependencies = m

    // Otherwise k must be true and timeSeconds must not be in m; a null m excludes nothing.
    return k && (dependencies == null || !dependencies.contains(timeSeconds))
}

/**
 * Returns the input itself when already immutable, builds a builder, and otherwise copies into a
 * new persistent list.
 */
fun <T> List<T>.toPersistentList(): ImmutableList<T> =
    this as? ImmutableList<T>
        ?: this as? PersistentList<T>
        ?: (this as? PersistentList.Builder<T>)?.build()
        ?: persistentListOf<T>().addAll(this)

/**
 * The same for sets; copying into a new set drops duplicate elements.
 */
fun <T> Iterable<T>.toPersistentSet(): ImmutableSet<T> =
    this as? ImmutableSet<T>
        ?: (this as? PersistentSet.Builder<T>)?.build()
        ?: (persistentSetOf<T>() + this)
