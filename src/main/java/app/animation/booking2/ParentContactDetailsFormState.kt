/*
 * Holds a parent's name, phone, email and a phone error flag.
 */
package app.animation.booking2

data class ParentContactDetailsFormState(
    val lastname: String = "",
    val firstname: String = "",
    val phoneNumber: String = "",
    val email: String = "",
    val phoneError: Boolean = false,
)
