/*
 * Holds the registration form's input values and consent flags as one immutable snapshot, and
 * works out whether the email is valid each time it is read.
 */
package registration

import androidx.compose.runtime.Stable
import android.util.Patterns as EmailPatterns

@Stable
data class RegisterFormUiModel(
    val firstName: String = "",
    val email: String = "",
    val password: String = "",
    val birthdate: String = "",
    val isMarketingOptIn: Boolean = false,
    val hasRequiredAge: Boolean = false,
    val hasAcceptedDataPolicy: Boolean = false,
    val hasOptInEmailMarketing: Boolean = false,
    val hasOptInSmsMarketing: Boolean = false,
) {
    val isEmailValid: Boolean
        get() {
            // Surrounding whitespace is dropped first, so input made only of spaces counts as
            // empty and fails before the pattern runs.
            val trimmedEmail = email.trim()

            return trimmedEmail.isNotEmpty() && EmailPatterns.EMAIL_ADDRESS.matcher(trimmedEmail).matches()
        }
}
