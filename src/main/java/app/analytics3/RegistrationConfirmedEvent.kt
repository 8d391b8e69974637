/*
 * Describes a confirmed account registration that sends the user id under user_id in both callback
 * and partner parameters. Equality, hash code and text depend only on that id.
 */
package app.analytics3

import app.screen2.FilterDestination

class RegistrationConfirmedEvent(val userId: String) : FilterDestination(
    eventName = "x0px64",
    callbackParameters = mapOf("user_id" to userId),
    partnerParameters = mapOf("user_id" to userId)
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegistrationConfirmedEvent) return false

        if (userId != other.userId) return false

        return true
    }

    override fun hashCode(): Int {
        return userId.hashCode()
    }

    override fun toString(): String {
        return "RegistrationConfirmed(userId=$userId)"
    }
}
