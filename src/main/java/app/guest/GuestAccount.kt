/*
 * Immutable guest account: identifier plus whether its phone number is verified.
 */
package app.guest

data class GuestAccount(
    val id: String,
    val isPhoneNumberVerified: Boolean
)
