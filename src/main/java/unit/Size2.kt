package unit

/**
 * A whole-pixel size boxed as one object (the boxed form of Compose's IntSize): width in the high
 * 32 bits of [packed], height in the low 32 bits. The size animations keep it in snapshot state
 * and as animation values; their Java code reads [packed] and compares packed values through
 * [equalsPacked].
 */
class Size2(@JvmField val packed: Long) {

    // Snapshot state is created with the structural equality policy, so two boxes of one size
    // count as the same value.
    override fun equals(other: Any?): Boolean = other is Size2 && equalsPacked(packed, other.packed)

    override fun hashCode(): Int = packed.hashCode()

    override fun toString(): String = describe(packed)

    companion object {
        @JvmStatic
        fun equalsPacked(first: Long, second: Long): Boolean = first == second

        /** Prints "width x height", as IntSize does. */
        @JvmStatic
        fun describe(packed: Long): String = "${(packed shr 32).toInt()} x ${packed.toInt()}"
    }
}
