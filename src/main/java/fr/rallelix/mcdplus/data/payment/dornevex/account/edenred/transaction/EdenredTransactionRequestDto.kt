/*
 * Holds the JSON body for an Edenred transaction request, serialized with kotlinx.serialization.
 */
package fr.rallelix.mcdplus.data.payment.dornevex.account.edenred.transaction

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * orderRef is read and written as extra_field, and currency and capture_mode fall back to EUR and
 * manual when the caller omits them.
 */
@Keep
@Serializable
data class EdenredTransactionRequestDto(
    @SerialName("extra_field") val orderRef: String,
    val mid: String,
    val amount: Int,
    val currency: String = "EUR",
    @SerialName("capture_mode") val captureMode: String = "manual"
)
