/*
 * An iterable view over one group of an IntervalTable, tied to the table version that was current
 * when it was made. Iterating after the table has changed throws. Equality compares the table, the
 * group and that version, and the hash mixes the table with the group index.
 */
package app.compose.screens

import tooling.GroupData

class BlockRange(
    @JvmField val table: IntervalTable,
    @JvmField val groupIndex: Int,
    @JvmField val expectedModCount: Int
) : GroupData, Iterable<Any?> {

    override fun iterator(): Iterator<Any?> {
        val table = this.table
        if (table.version != expectedModCount) {
            IntervalTableUtils.throwConcurrentModification()
        }
        val index: Int = groupIndex
        table.checkGroup(index)
        // Each group takes five ints in groups. The end bound is the group's slot 3 added to the
        // group index. For example, index 2 with slot value 4 gives start 3 and end 6.
        return GroupIterator(table, index + 1, table.groups[(index * 5) + 3] + index)
    }

    override fun equals(other: Any?): Boolean {
        return (other is BlockRange) &&
                other.groupIndex == this.groupIndex &&
                other.expectedModCount == this.expectedModCount &&
                other.table == this.table
    }

    override fun hashCode(): Int {
        val tableHash = table.hashCode()
        val rangeHash = groupIndex
        return (tableHash * 31) + rangeHash
    }
}
