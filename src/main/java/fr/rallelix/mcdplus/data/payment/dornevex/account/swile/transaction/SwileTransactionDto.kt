/*
 * Serializable request body that wraps a Swile payment and sends only_authorize, which is true
 * unless set otherwise.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.swile.transaction

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SwileTransactionDto(
    val payment: SwilePaymentDto,
    @SerialName("only_authorize") val onlyAuthorize: Boolean = true,
)
