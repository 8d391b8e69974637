/*
 * Compares versions part by part, padding the shorter list with a shared "0" part and breaking
 * ties with an optional extra part; equality uses VersionPart's wildcard-aware equals.
 */
package app.lifecycle3

import app.dispatch6.TaggedHolder
import kotlin.math.max
import tracking.requireNotNull
import app.transport.SwitchableTaskHandler

internal class VersionRange {
    lateinit var components: List<VersionPart>
    var extra: VersionPart? = null

    fun compare(other: VersionRange, operator: Int): Int {
        operator.requireNotNull("operator")

        for (c in 0 until max(components.size, other.components.size)) {
            val c1 = components.getOrNull(c) ?: ZERO
            val c2 = other.components.getOrNull(c) ?: ZERO
            // Only the first pair that differs decides; e.g. [1, 2] vs [1, 2, 0] pads to 0 = 0 and
            // falls through to the extras.
            if (c1 != c2) return c1.compare(c2, operator)
        }

        return (extra ?: ZERO).compare(other.extra ?: ZERO, operator)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is VersionRange) other.components == components && other.extra == extra else super.equals(other)
    }

    override fun hashCode(): Int {
        var result = components.hashCode()
        result = 31 * result + (extra?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * ZERO fills any missing part or extra.
         */
        @JvmField
        val ZERO: VersionPart = (VersionPart.CACHE.obtainPooled(VersionPart.POOL) as VersionPart).apply { this.value = "0" }
        @JvmField
        val CACHE = TaggedHolder(20)
        @JvmField
        val POOL = SwitchableTaskHandler(5)
    }
}
