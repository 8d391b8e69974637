/*
 * Holds one piece of a version and compares it against another, with "*" as a wildcard that
 * matches any non-null piece.
 */
package app.lifecycle3

import app.dispatch6.TaggedHolder
import tracking.requireNotNull
import app.transport.SwitchableTaskHandler

internal class VersionPart {
    var value: String? = null

    fun compare(other: VersionPart, operator: Int): Int {
        operator.requireNotNull("operator")
        if (value == "*" || other.value == "*") return 0
        if (value == null && other.value == null) return 0
        // A missing own piece counts as 0 for operator 1 or 2, else as a large value; that value
        // overflows Int, so it is compared as text below.
        val v1 = value ?: when (operator) {
            2, 1 -> "0"
            else -> "99999999999"
        }
        val v2 = other.value ?: "0"

        try {
            return v1.toInt().compareTo(v2.toInt())
        } catch (exception: NumberFormatException) {
            return v1.compareTo(v2)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other is VersionPart) {
            if (other.value == value ||
                (other.value == "*" && value != null) ||
                (value == "*" && other.value != null)
            ) {
                return true
            }
        }

        return false
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    internal companion object {
        val CACHE = TaggedHolder(20)
        val POOL = SwitchableTaskHandler(4)
    }
}
