/*
 * Counts in signed Long, reinterpreting each value as ULong: -1L is ULong.MAX_VALUE; the run ends
 * at last.
 */
package app.unsigned

import kotlin.ULong

// Walks from the maximum unsigned value towards last by step.
class ULongProgressionIterator(last: Long, val step: Long) : Iterator<ULong> {
    private val end = last
    /**
     * A positive step gives one element only when last is -1.
     */
    private var hasNextValue = if (step > 0) ULong.MAX_VALUE.compareTo(last.toULong()) <= 0 else ULong.MAX_VALUE.compareTo(
        last.toULong()
    ) >= 0
    private var nextValue = if (hasNextValue) -1L else last

    override fun hasNext(): Boolean = hasNextValue

    override fun next(): ULong {
        val value = nextValue
        // Yielding end clears hasNextValue, so another next() throws.
        if (value == end) {
            if (!hasNextValue) throw NoSuchElementException()
            hasNextValue = false
        } else {
            nextValue += step
        }
        return value.toULong()
    }
}
