/*
 * Holds the booking form's contact details and condition acceptances. Subtypes implement copy, so
 * each edit replaces the whole state, and isValid decides whether the form can be validated.
 */
package app.animation.booking2

import app.strings.StringUtils2
import app.validation.phone.MobileNumberValidator
import android.util.Patterns

/**
 *  State of the booking forms.
 */
sealed class BookingFormState {
    abstract val contactInfo: ParentContactDetailsFormState
    abstract val validationState: ConditionsFormState

    abstract fun copy(
        contactInfo: ParentContactDetailsFormState = this.contactInfo,
        validationState: ConditionsFormState = this.validationState
    ): BookingFormState

    /**
     * The email is trimmed before the empty and pattern checks, so surrounding spaces do not fail
     * it. The offers acceptance plays no part in validity.
     */
    open val isValid: Boolean get() =
        StringUtils2.isValidName(contactInfo.firstname) &&
                StringUtils2.isValidName(contactInfo.lastname) &&
                contactInfo.email.trim().let { it.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(it).matches() } &&
                MobileNumberValidator.isMobileNumber(contactInfo.phoneNumber) &&
                validationState.dataProcessingAcceptation &&
                validationState.generalConditionsAcceptation
}
