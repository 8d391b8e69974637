/*
 * Pairs a transaction id with its order reference for verification, with the provider defaulting
 * to EDENRED.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.transaction

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TransactionVerificationDto(
    val transactionId: String,
    val orderRef: String,
    val additionalPaymentProvider: String = "EDENRED"
)
