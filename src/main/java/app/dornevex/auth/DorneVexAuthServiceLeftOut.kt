// Left out of the build (build/left-out.txt): DorneVexAuthService's members, moved here unchanged (with the import
// only they use) so that the class and its constructor compile (AccountRegistry names it): RestaurantResultMapper
// and the call(step) { } helper exist nowhere, TokenRequestStep is left out, and TokenStore (written with no member)
// has no extractIdToken/parseAuthenticationResult.
package app.dornevex.auth
import fr.rallelix.mcdplus.data.restaurant.RestaurantResultMapper
class DorneVexAuthService(
) {
    suspend fun authenticate(code: String, customerRef: String): Result2<AccountDto> {
        // The step checks the returned token's nonce against customerRef, so an account exists
        // only for the customer who started the flow.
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

    suspend fun refreshSession(refreshToken: String): Result2<UserTokenDto> {
        return call(RestaurantResultMapper(owner = this, kind = 6)) {
            client.refreshAuthentication(
                refreshToken = refreshToken,
                clientId = client.clientId,
                clientSecret = client.clientSecret,
                grantType = "refresh_token",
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
        // A failure while extracting, decoding or parsing the id token becomes null, so it ends in
        // the same unverified error below.
        val verified: DorneVexAuthenticationResultDto? = runCatching {
            tokenStore.extractIdToken(token)
                ?.let { jwtDecoder.decodePayload(it) }
                ?.let { tokenStore.parseAuthenticationResult(it) }
        }.getOrNull()

        // A nonce mismatch counts the same as an unreadable token, so no account is built.
        val account = verified?.takeIf { it.verifyNonce(nonce) }?.toDorneVexAccount(token)

        if (account != null) return account
        throw IllegalStateException("Meal Voucher token is not verified")
    }
}
