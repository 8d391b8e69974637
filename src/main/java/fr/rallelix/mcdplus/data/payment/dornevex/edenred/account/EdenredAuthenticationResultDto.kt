/*
 * Decodes the username and optional nonce of an Edenred authentication result, and checks that
 * nonce against an expected value.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.edenred.account

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class EdenredAuthenticationResultDto(
    @SerialName("nonce")
    val nonce: String? = null,
    val username: String
) {
    /**
     * Returns true when both are null, and false when only one side is null.
     */
    internal fun verifyNonce(nonceToVerify: String?): Boolean = nonce == nonceToVerify
}
