/*
 * Counts in signed Int, reinterpreting each value as UInt: -1 is UInt.MAX_VALUE; the run ends at
 * last.
 */
package app.unsigned

import kotlin.UInt

// Walks from the maximum unsigned value towards last by step.
class UIntProgressionIterator(last: Int, val step: Int) : Iterator<UInt> {
    private val end = last
    /**
     * A positive step yields one element only when last is -1; otherwise, e.g. last -3 and step -1
     * give MAX, MAX-1, MAX-2.
     */
    private var hasNextValue = if (step > 0) UInt.MAX_VALUE.compareTo(last.toUInt()) <= 0 else UInt.MAX_VALUE.compareTo(last.toUInt()) >= 0
    private var nextValue = if (hasNextValue) -1 else last

    override fun hasNext(): Boolean = hasNextValue

    override fun next(): UInt {
        val value = nextValue
        if (value == end) {
            if (!hasNextValue) throw NoSuchElementException()
            hasNextValue = false
        } else {
            nextValue += step
        }
        return value.toUInt()
    }
}
