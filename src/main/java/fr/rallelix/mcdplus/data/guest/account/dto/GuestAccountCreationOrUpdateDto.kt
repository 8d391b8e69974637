/*
 * Serializable payload holding first name, email, optional mobile phone and newsletter opt-in for
 * creating or updating a guest account.
 */
package fr.rallelix.mcdplus.data.guest.account.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class GuestAccountCreationOrUpdateDto(
    val firstName: String,
    val email: String,
    val mobilePhone: String?,
    val emailNewsletter: Boolean,
)
