/*
 * Holds the four strings sent as the request body of SwileTransactionApi.initSwilePayment to start
 * a Swile payment.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.swile.transaction

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SwileInitializationDto(
    val userId: String,
    val transactionId: String,
    val orderRef: String,
    val refreshToken: String,
)
