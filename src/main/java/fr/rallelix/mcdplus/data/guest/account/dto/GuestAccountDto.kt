/*
 * Serializable guest account reference plus phone-verification flag; toEntity copies both, in that
 * order, into the app's GuestAccount.
 */
package fr.rallelix.mcdplus.data.guest.account.dto

import androidx.annotation.Keep
import app.guest.GuestAccount
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class GuestAccountDto(
    val ref: String,
    val isPhoneNumberVerified: Boolean,
) {
    fun toEntity() = GuestAccount(
        ref,
        isPhoneNumberVerified,
    )
}
