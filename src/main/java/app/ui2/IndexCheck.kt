package app.ui2

import app.keys.KeyState
import kotlin.math.roundToLong

/**
 * Verifies that [index] is a valid position for reading an element of a collection of the given
 * [size].
 */
internal fun checkIndex(index: Int, size: Int) {
    // For size 3, only 0 to 2 pass. For size 0, every index throws.
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

/** Verifies that [index] is a valid position for inserting an element to a collection. */
internal fun checkPositionIndex(index: Int, size: Int) {
    // Allows index == size, which means appending at the end. For size 3, indices 0 to 3 pass.
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

/**
 * Verifies that [[fromIndex], [toIndex]) is a valid sub-range of a collection of the given
 * [size].
 */
internal fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
    // Bounds are checked before order. For size 3, (2, 5) throws IndexOutOfBoundsException and (2,
    // 1) throws IllegalArgumentException. (3, 3) passes as an empty range.
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}


/** Sums the integer part and the rounded fractional part, each multiplied by `j()`. */
fun computeTotalLength(state: c2.d0_2): Long {
    val integralPart = (state.d.c as a3.y1_2).h().toLong() * state.j()
    return ((state.d.d as a3.x1_2).h() * state.j()).roundToLong() + integralPart
}


/**
 * Returns the keys whose value is neither blocked nor hidden and that match [predicate].
 */
fun filterVisibleKeys(
    map: Map<String, KeyState>,
    predicate: (String) -> Boolean,
): ArrayList<String> =
    map.filterValues { !it.isBlocked!! && !it.isHidden }
       .keys
       .filterTo(ArrayList(), predicate)
