/*
 * Holds the same six required string fields as InitializeResponseDto, declared in a different
 * order, for a wallet modification response.
 */
package fr.rallelix.mcdplus.data.dto.order

import kotlinx.serialization.Serializable

@Serializable
data class InitializeWalletModificationResponseDto(
    val publicKeyValue: String,
    val redirectionStatusCode: String,
    val redirectionStatusMessage: String,
    val redirectionUrl: String,
    val redirectionVersion: String,
    val redirectionData: String
)
