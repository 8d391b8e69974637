/*
 * Carries the response to a wallet card update.
 */
package fr.rallelix.mcdplus.data.dto.order

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from the JSON still decode.
 */
@Serializable
@Keep
data class UpdateWalletCardResponseDto(
    val walletActionDateTime: String? = null,
    val walletResponseCode: String? = null,
    val errorFieldName: String? = null,
)
