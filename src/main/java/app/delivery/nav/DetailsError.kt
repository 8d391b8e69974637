/*
 * An event value carrying an error message; equality and hash depend on the message alone, and its
 * text form is labelled Error rather than the class name.
 */
package app.delivery.nav

import app.common.mvi.PersonalizeBase

public class DetailsError constructor(public val message: String) : PersonalizeBase() {
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is DetailsError) {
            return false
        } else if (message != other.message) {
            return false
        } else {
            return true
        }
    }

    public override fun hashCode(): Int {
        return message.hashCode()
    }

    public override fun toString(): String {
        return "Error(message=$message)"
    }
}
