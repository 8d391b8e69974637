/*
 * Holds the deserialized outcome of an Edenred sign-in and, given a user token, builds the Edenred
 * account from it.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.authentication

import androidx.annotation.Keep
import auth.UserTokenDto
import credentials.AccountCredentials
import fr.rallelix.mcdplus.data.payment.dornevex.account.common.authentication.DorneVexAuthenticationResultDto
import kotlinx.serialization.Serializable
import app.dornevex.AccountDto
import app.dornevex.EdenredAccountDto

@Keep
@Serializable
data class EdenredAuthenticationResultDto(
    override val nonce: String? = null,
    val username: String
) : DorneVexAuthenticationResultDto() {
    /**
     * Credentials take the token's access and refresh tokens; only the username comes from this
     * result, not the nonce.
     */
    override fun toDorneVexAccount(token: UserTokenDto): AccountDto =
        EdenredAccountDto(
            AccountCredentials(token.accessToken, token.refreshToken),
            username
        )
}
