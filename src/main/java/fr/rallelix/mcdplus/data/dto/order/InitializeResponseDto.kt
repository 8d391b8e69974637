/*
 * Serializable response holding a public key value plus redirection data, status, message, URL and
 * version, all required strings.
 */
package fr.rallelix.mcdplus.data.dto.order

import kotlinx.serialization.Serializable

@Serializable
data class InitializeResponseDto(
    val publicKeyValue: String,
    val redirectionData: String,
    val redirectionStatusCode: String,
    val redirectionStatusMessage: String,
    val redirectionUrl: String,
    val redirectionVersion: String
)
