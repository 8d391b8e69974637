/*
 * Tests membership in an open-addressing hash table and derives equality, a hash and a string from
 * the elements it holds. Each method reads metadata as control bytes, eight per Long. contains
 * probes groups from a start position taken from the element's hash, while equals, hashCode and
 * toString scan the words in order and read keys at each slot whose byte is below 0x80. Nothing
 * here assigns the lateinit fields, so metadata and keys must be set before any method runs.
 */
package app.collection

private const val BitmaskLsb = 0x0101010101010101L
private const val BitmaskMsb = -0x7f7f7f7f7f7f7f80L

/**
 * Base of an open-addressing hash set. [metadata] holds one control byte per slot, eight to a
 * [Long]; a byte below 0x80 marks a used slot whose element is stored in [keys].
 */
abstract class ObjectSet {

    lateinit var metadata: LongArray

    lateinit var keys: Array<Any?>

    /** Mask applied to probe positions. */
    @JvmField
    var capacity: Int = 0

    @JvmField
    var _size: Int = 0

    /**
     * Returns `true` if the set contains the specified [element].
     */
    operator fun contains(element: Any?): Boolean {
        // The hash is scrambled by a multiply and a shift-xor, and null hashes as 0. The low seven
        // bits become the byte compared with control bytes, and the bits above them pick the
        // starting slot.
        val hashCode = (element?.hashCode() ?: 0) * -862048943
        val hash = hashCode xor (hashCode shl 16)
        val hash2 = hash and 0x7F
        val probeMask = capacity
        var probeOffset = (hash ushr 7) and probeMask
        var probeIndex = 0
        while (true) {
            val metadata = metadata
            val index = probeOffset shr 3
            val offset = (probeOffset and 7) shl 3
            // Eight control bytes starting at probeOffset, wrapping into the next Long
            val low = metadata[index] ushr offset
            // When offset is 0, a shift by 64 acts as a shift by 0 on the JVM, so the mask built
            // from the sign of -offset zeroes the second word. Otherwise that word supplies the
            // bytes past the end of the first. This reads metadata[index + 1], so a word must
            // follow the last group.
            val group = ((metadata[index + 1] shl (64 - offset)) and (-(offset.toLong()) shr 63)) or low
            val matches = (hash2.toLong() * BitmaskLsb) xor group
            // Sets the high bit of each byte equal to hash2, using the zero-byte test on the xor;
            // a borrow can flag a false match, which the key comparison rejects.
            var candidates = matches.inv() and (matches - BitmaskLsb) and BitmaskMsb
            while (candidates != 0L) {
                // Trailing zero bits divided by 8 give the byte within the group; adding
                // probeOffset and masking makes a slot index. For example, byte 2 with probeOffset
                // 30 and capacity 31 gives slot 0.
                val slot = ((candidates.countTrailingZeroBits() shr 3) + probeOffset) and probeMask
                if (keys[slot] == element) {
                    return true
                }
                candidates = candidates and (candidates - 1L)
            }
            // An empty slot in the group ends the probe sequence
            if ((group and (group.inv() shl 6) and BitmaskMsb) != 0L) {
                return false
            }
            probeIndex += 8
            // The step grows by 8 each round and wraps through the mask: for start 5 and capacity
            // 31, groups begin at 5, 13, 29, 21.
            probeOffset = (probeOffset + probeIndex) and probeMask
        }
    }

    fun isEmpty(): Boolean = _size == 0

    fun isNotEmpty(): Boolean = _size != 0

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ObjectSet) return false
        // With equal sizes, finding every used element of this set in other is enough for
        // equality.
        if (other._size != _size) return false

        val keys = keys
        val metadata = metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // Skips a word when every byte has its high bit set and its low bit clear, since
                // none of them marks a used slot.
                if (((slot.inv() shl 7) and slot and BitmaskMsb) != BitmaskMsb) {
                    // Is 7 on the last word and 8 on the others, because the complement of i -
                    // lastIndex is negative only when i equals lastIndex. With four words,
                    // lastIndex is 2 and word 3 is never read.
                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        if ((slot and 0xFFL) < 0x80L && !other.contains(keys[(i shl 3) + j])) {
                            return false
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) return true
                }
                if (i == lastIndex) return true
                i++
            }
        }
        return true
    }

    override fun hashCode(): Int {
        // The seed is the size alone, so the result depends only on the elements and not on
        // the table size.
        var hash = _size

        val keys = keys
        val metadata = metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                if (((slot.inv() shl 7) and slot and BitmaskMsb) != BitmaskMsb) {
                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        if ((slot and 0xFFL) < 0x80L) {
                            val element = keys[(i shl 3) + j]
                            // Summing keeps the result independent of slot order, as equals needs;
                            // the set itself is left out so this method does not recurse.
                            if (element != this) {
                                hash += element.hashCode()
                            }
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) return hash
                }
                if (i == lastIndex) return hash
                i++
            }
        }
        return hash
    }

    override fun toString(): String {
        // Prints a self-reference as (this) instead of recursing into toString.
        val transform: (Any?) -> CharSequence = { element -> if (element === this) "(this)" else "$element" }
        val builder = StringBuilder("[")
        val keys = keys
        val metadata = metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            var count = 0
            while (true) {
                var slot = metadata[i]
                if (((slot.inv() shl 7) and slot and BitmaskMsb) != BitmaskMsb) {
                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        if ((slot and 0xFFL) < 0x80L) {
                            val element = keys[(i shl 3) + j]
                            if (count == -1) {
                                builder.append("...")
                                return builder.toString()
                            }
                            if (count != 0) {
                                builder.append(", ")
                            }
                            builder.append(transform(element))
                            count++
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) break
                }
                if (i == lastIndex) break
                i++
            }
        }
        builder.append("]")
        return builder.toString()
    }
}
