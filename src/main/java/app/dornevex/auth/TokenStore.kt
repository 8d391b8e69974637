package app.dornevex.auth

import auth.UserTokenDto
import fr.rallelix.mcdplus.data.payment.dornevex.account.common.authentication.DorneVexAuthenticationResultDto
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * What DorneVexAuthService reads a meal-voucher token with (the first commit's implementers are the R8-merged
 * app.platform.PlatformAdapter kind 1 and app.compat2.MultiTypeHelper kind 24, left out): written from verifyToken's
 * two calls, the token's id token and the provider's own reading of that token's payload.
 */
interface TokenStore {
    fun extractIdToken(token: UserTokenDto): String?

    fun parseAuthenticationResult(payload: String): DorneVexAuthenticationResultDto
}

/**
 * A provider's TokenStore: the id token that came with the tokens, its payload read as [result] (the provider's
 * authentication result: EdenredAuthenticationResultDto, SwileAuthenticationResultDto, as the two implementers
 * decode it).
 */
class IdTokenReader(private val result: KSerializer<out DorneVexAuthenticationResultDto>) : TokenStore {

    override fun extractIdToken(token: UserTokenDto): String? = token.tokenId

    override fun parseAuthenticationResult(payload: String): DorneVexAuthenticationResultDto =
        payloadJson.decodeFromString(result, payload)

    private companion object {
        /** An id token's payload carries the provider's other claims too. */
        val payloadJson = Json { ignoreUnknownKeys = true }
    }
}
