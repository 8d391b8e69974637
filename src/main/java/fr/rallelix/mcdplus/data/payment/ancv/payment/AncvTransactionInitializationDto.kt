/*
 * Serializable pair of beneficiary ID and order reference, kept intact through code shrinking.
 */
package fr.rallelix.mcdplus.data.payment.ancv.payment

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AncvTransactionInitializationDto(
    val beneficiaryId: String,
    val orderRef: String,
)
