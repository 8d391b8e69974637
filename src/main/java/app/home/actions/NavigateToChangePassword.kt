/*
 * A one-time UI event asking the screen to open password change for the given login; two events
 * with the same login are equal and hash alike.
 */
package app.home.actions

import app.base.BaseUiEvent
import app.fetch2.PaymentUtilsKt.concatThree

internal class NavigateToChangePassword(
    val login: String,
) : BaseUiEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateToChangePassword) return false
        if (login != other.login) return false
        return true
    }

    override fun hashCode(): Int = login.hashCode()

    override fun toString(): String = concatThree("NavigateToChangePassword(login=", login, ")")
}
