/*
 * Wraps a birth month string as an event value whose equality, hash and text form depend on that
 * string alone.
 */
package app.events

import app.ui2.BaseEvent

class BirthMonth(val birthMonth: String): BaseEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BirthMonth) return false

        if (birthMonth != other.birthMonth) return false

        return true
    }

    override fun hashCode(): Int {
        return birthMonth.hashCode()
    }

    override fun toString(): String {
        return "BirthMonth(birthMonth=$birthMonth)"
    }

}
