/*
 * Enumerates the guest account creation error codes; @Keep stops code shrinking from removing or
 * renaming these constants.
 */
package fr.rallelix.mcdplus.data.guest.account.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
enum class GuestAccountCreationErrorType {
    CUSTOMER_FIRSTNAME_CONTAINS_PROHIBITED_WORD,
    ACCOUNT_TO_CONNECT,
    ACCOUNT_TO_ACTIVATE,
}
