/*
 * Serializable reply holder whose fields may all be null.
 */
package app.customer

import kotlinx.serialization.Serializable

/**
 * A missing message key decodes as an empty string, not null.
 */
@Serializable
data class CapAddressEmailDto(
    val response: String?,
    val ret: Int?,
    val message: String? = "",
    val code: String?
)
