/*
 * Turns an authentication response into an account record by joining the response's email and
 * banking account id with a separately supplied token.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.swile.authentication

import app.flow.UserToken

import androidx.annotation.Keep

import auth.UserTokenDto

import app.dornevex.AccountDto
import app.dornevex.SwileAccountDto

import fr.rallelix.mcdplus.data.payment.dornevex.account.common.authentication.DorneVexAuthenticationResultDto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * [DorneVexAuthenticationResultDto] for Swile
 */
@Keep
@Serializable
data class SwileAuthenticationResultDto(
    override val nonce: String? = null,
    val email: String,
    @SerialName("banking_account_uuid") val bankingAccountUuid: String,
) : DorneVexAuthenticationResultDto() {
    /**
     * Only the access and refresh tokens are copied from the token DTO, the email becomes the
     * username, and the banking account uuid becomes the account id.
     */
    override fun toDorneVexAccount(token: UserTokenDto): AccountDto =
        SwileAccountDto(
            token = UserToken(token.accessToken, token.refreshToken),
            username = email,
            accountId = bankingAccountUuid,
        )

    /**
     * Returns true for any argument, including null, without comparing it to the nonce field.
     */
    override fun verifyNonce(nonce: String?) = true

    companion object
}
