/*
 * Deserialized Swile transaction result whose payment uuid becomes the AuthorizationId.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.swile.transaction

import androidx.annotation.Keep
import app.auth.AuthorizationId
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SwileTransactionResultDto(
    val payment: SwilePaymentResultDto,
) {
    /**
     * Wraps payment.uuid as it is, with no check on its value.
     */
    internal fun getAuthorizationId() = AuthorizationId(payment.uuid)
}
