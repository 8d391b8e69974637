/*
 * Base for authentication results that carry an optional nonce and convert to an AccountDto given
 * a user token.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.common.authentication

import androidx.annotation.Keep
import auth.UserTokenDto
import kotlinx.serialization.Serializable
import app.dornevex.AccountDto

@Serializable
@Keep
abstract class DorneVexAuthenticationResultDto {
    abstract val nonce: String?

    abstract fun toDorneVexAccount(userToken: UserTokenDto): AccountDto

    open fun verifyNonce(secret: String?): Boolean {
        // Plain equality, so a null nonce matches only a null secret.
        return nonce == secret
    }
}
