/*
 * Immutable snapshot of the email form that compares by value, so a state flow holding it only
 * emits when the text or one of the three flags changes.
 */
package app.compose.wrappers

import app.work.core.HashUtils

class Loaded(
    val email: String,
    override val isButtonEnabled: Boolean,
    val isEmailInError: Boolean,
    override val isLoading: Boolean
) : AnimationBookingDetailsLayout()
{
    /**
     * Two instances are equal only when all four fields match; the booleans are compared before
     * the string.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is Loaded) {
            return false
        }
        if (this.isButtonEnabled != obj.isButtonEnabled) {
            return false
        }
        if (this.isEmailInError != obj.isEmailInError) {
            return false
        }
        if (this.isLoading != obj.isLoading) {
            return false
        }
        return if (this.email != obj.email) {
            false
        } else true
    }

    /**
     * Mixes the email's hash with the three flags through HashUtils.combineHash, so all four
     * fields feed the result.
     */
    override fun hashCode(): Int {
        return this.email.hashCode() + HashUtils.combineHash(
            HashUtils.combineHash(
                this.isButtonEnabled.hashCode() * 31,
                31,
                this.isEmailInError
            ),
            31,
            this.isLoading
        )
    }

    override fun toString(): String {
        return "Loaded(isButtonEnabled=" + this.isButtonEnabled + ", isEmailInError=" + this.isEmailInError + ", isLoading=" + this.isLoading + ", email=" + this.email + ")"
    }
}
