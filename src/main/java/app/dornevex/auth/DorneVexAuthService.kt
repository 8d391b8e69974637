/*
 * Exchanges an authorization code for a token and turns that token into a verified account.
 * authenticate passes the request to call together with a TokenRequestStep of kind 0. That step's
 * map sends the returned token back into verifyToken. verifyToken reads the ID token from the
 * store, decodes its payload and checks the nonce before building the account.
 */
package app.dornevex.auth

import app.di4.Result2
import app.dornevex.AccountDto
import auth.JwtPayloadDecoder
import auth.UserTokenDto
import fr.rallelix.mcdplus.data.payment.dornevex.account.common.authentication.DorneVexAuthenticationResultDto

class DorneVexAuthService(
    private val client: OAuthClient,
    private val jwtDecoder: JwtPayloadDecoder,
    private val tokenStore: TokenStore,
) {

    suspend fun authenticate(code: String, customerRef: String): Result2<AccountDto> {
        // The customer reference doubles as the nonce that verifyToken checks later.
        return call(TokenRequestStep(kind = 0, customerId = customerRef, owner = this)) {
            client.authenticate(
                code = code,
                clientId = client.clientId,
                clientSecret = client.clientSecret,
                grantType = "authorization_code",
                redirectUrl = client.redirectUrl,
            )
        }
    }

    // The call's outcome is logged on failure but not returned to the caller.
    suspend fun logout(customerId: String) {
        call {
            client.logout(customerId, client.clientId, client.clientSecret)
        }
    }

    fun verifyToken(token: UserTokenDto, nonce: String): AccountDto {
        // Any exception while extracting, decoding or parsing becomes null, so a malformed token
        // ends in the same IllegalStateException as a nonce mismatch.
        val verified: DorneVexAuthenticationResultDto? = runCatching {
            tokenStore.extractIdToken(token)
                ?.let { jwtDecoder.decodePayload(it) }
                ?.let { tokenStore.parseAuthenticationResult(it) }
        }.getOrNull()

        val account = verified?.takeIf { it.verifyNonce(nonce) }?.toDorneVexAccount(token)

        if (account != null) return account
        throw IllegalStateException("Meal Voucher token is not verified")
    }
}
