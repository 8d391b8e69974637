/*
 * Wraps a birth month string as a user property under the key "birthday_month" and exposes it
 * unchanged as value; two instances are equal, and hash alike, exactly when their strings match.
 */
package app.analytics


class BirthMonth(val birthMonth: String) : UserProperty("birthday_month") {
    override val value: String = birthMonth

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BirthMonth) {
            return false
        }
        if (birthMonth != other.birthMonth) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return birthMonth.hashCode()
    }

    override fun toString(): String {
        return "BirthMonth(birthMonth=" + birthMonth + ")"
    }

}
