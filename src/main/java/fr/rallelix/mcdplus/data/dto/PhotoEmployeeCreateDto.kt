/*
 * Serializable payload for creating an employee photo: ref, label, types and uploadedFile are
 * required, and the other four fields default to null.
 */
package fr.rallelix.mcdplus.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class PhotoEmployeeCreateDto(
    val ref: String,
    val label: String,
    val types: List<String>,
    val uploadedFile: String,
    val mimeType: String? = null,
    val activationDate: String? = null,
    val expirationDate: String? = null,
    val originalFilename: String? = null,
)
