/*
 * Carries registration form error state: an email flag plus string-keyed error maps, all empty by
 * default.
 */
package registration

data class RegisterFormFieldsErrors(
    val isEmailInError: Boolean = false,
    val firstNameErrors: Map<String, String> = emptyMap(),
    val passwordErrors: Map<String, String> = emptyMap(),
    val birthdateErrors: Map<String, String> = emptyMap(),
)
