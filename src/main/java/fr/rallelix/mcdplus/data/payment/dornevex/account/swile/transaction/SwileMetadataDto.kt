/*
 * Pairs an order reference with a customer reference; SwilePaymentDto nests it as its metadata
 * field.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.swile.transaction

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SwileMetadataDto(
    val orderRef: String,
    val customerRef: String,
)
