/*
 * Dynamic-variable event that carries the user's birth month under the key birthday_month; onEvent
 * builds it from BirthMonthChanged, and instances with equal months are equal.
 */
package app.screen2

class BirthMonthState(val birthMonth: String) :
    AbstractEvent(mapOf("birthday_month" to birthMonth), 0) {
    override fun equals(other: Any?): Boolean {
        return other is BirthMonthState && this.birthMonth == other.birthMonth
    }

    override fun hashCode(): Int {
        return birthMonth.hashCode()
    }

    override fun toString(): String {
        return "BirthMonth(birthMonth=$birthMonth)"
    }
}
