/*
 * Parses an Edenred transaction response whose nested data object carries the authorization id.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.transaction

import androidx.annotation.Keep
import app.auth.AuthorizationId
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class EdenredTransactionResponseDto(
    val data: EdenredTransactionDataDto
) {
    /**
     * Wraps the raw id in AuthorizationId, visible only within this module.
     */
    internal fun getAuthorizationId() = AuthorizationId(data.authorizationId)
}
