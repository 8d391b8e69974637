/*
 * Carries a birth year as the "birthday_year" user property; value returns the string as given,
 * and equality and hashing look only at that string, so identical years compare equal.
 */
package app.analytics


class BirthYear(val birthYear: String) : UserProperty("birthday_year") {
    override val value: String = birthYear

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BirthYear) {
            return false
        }
        if (birthYear != other.birthYear) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return birthYear.hashCode()
    }

    override fun toString(): String {
        return "BirthYear(birthYear=" + birthYear + ")"
    }

}
