/*
 * UI event that carries a password expiration result; toString prints it as
 * ShowPasswordSoonExpired, without the Action suffix.
 */
package app.home.actions

import app.base.BaseUiEvent
import fr.rallelix.mcdplus.domain.security.password.PasswordExpirationResult

data class ShowPasswordSoonExpiredAction(val passwordExpirationResult: PasswordExpirationResult) :
    BaseUiEvent() {
    override fun toString(): String {
        return "ShowPasswordSoonExpired(passwordExpirationResult=$passwordExpirationResult)"
    }
}
