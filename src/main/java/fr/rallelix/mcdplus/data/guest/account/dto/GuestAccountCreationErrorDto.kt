/*
 * Describes a guest account creation failure: error falls back to null when missing, while
 * messageId has no default and so must be present, though it may be null.
 */
package fr.rallelix.mcdplus.data.guest.account.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class GuestAccountCreationErrorDto(
    val error: GuestAccountCreationErrorType? = null,
    val messageId: String?,
)
