/*
 * Event carrying an error message; two instances are equal exactly when their messages match, and
 * the hash uses only the message, so equal events hash alike.
 */
package app.legals

import app.loyalty.game.AbstractEventHandler

class ErrorState(@JvmField val message: String) : AbstractEventHandler() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ErrorState) {
            return false
        }
        if (this.message != other.message) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.message.hashCode()
    }

    override fun toString(): String {
        // The printed label is Error, not the class name.
        return "Error(message=" + this.message + ")"
    }
}
