/*
 * Carries a failure message; equality and hash use only the message, and its text form reads
 * "Error(message=...)".
 */
package app.payment.editcard

import app.common.mvi.PersonalizeBase

public class LoadError(public val message: String) : PersonalizeBase() {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is LoadError && message == other.message)
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString(): String {
        return "Error(message=$message)"
    }
}
