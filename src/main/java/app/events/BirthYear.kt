/*
 * Event that carries a birth year as text. Equality, hashing and the printed form all use only
 * that one string.
 */
package app.events

import app.ui2.BaseEvent

class BirthYear(val birthYear: String) : BaseEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BirthYear) return false
        if (birthYear != other.birthYear) return false
        return true
    }

    override fun hashCode(): Int {
        return birthYear.hashCode()
    }

    override fun toString(): String {
        return "BirthYear(birthYear=$birthYear)"
    }
}
