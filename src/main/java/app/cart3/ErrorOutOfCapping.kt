/*
 * Holds a list of displayable values as a PersonalizeBase result with value semantics, so two
 * instances are equal exactly when their lists are equal.
 */
package app.cart3

import app.common.mvi.PersonalizeBase

class ErrorOutOfCapping(val displayableValues: List<*>) : PersonalizeBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is ErrorOutOfCapping)
            return false
        if (displayableValues != other.displayableValues)
            return false
        return true
    }

    /**
     * Hashes only the list, which keeps it consistent with equals.
     */
    override fun hashCode(): Int =
        displayableValues.hashCode()

    override fun toString(): String =
        "ErrorOutOfCapping(displayableValues=${displayableValues})"
}
