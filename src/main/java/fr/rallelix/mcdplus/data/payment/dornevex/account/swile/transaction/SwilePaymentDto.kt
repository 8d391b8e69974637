/*
 * Bundles the merchant, the amount and the order metadata into one serializable payment.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.swile.transaction

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SwilePaymentDto(
    @SerialName("merchant_id")
    val merchantSiret: String,
    val amount: Double,
    val metadata: SwileMetadataDto,
)
