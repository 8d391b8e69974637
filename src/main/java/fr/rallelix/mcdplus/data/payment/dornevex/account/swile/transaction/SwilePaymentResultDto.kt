/*
 * Holds one uuid string, serializable with kotlinx, as a payment result.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.swile.transaction

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SwilePaymentResultDto(
    val uuid: String,
)
