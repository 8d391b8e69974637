/*
 * Result that carries the customer reference, phone number and both newsletter flags, with
 * toString labelling each field by name.
 */
package app.register.phone

import app.common.mvi.PersonalizeBase

data class GoToSmsValidation(
    val customerRef: String,
    val phoneNumber: String,
    val newsletterOptIn: Boolean,
    val hasEmailNewsLetter: Boolean
) : PersonalizeBase() {
    override fun toString(): String {
        return "GoToSmsValidation(customerRef=" + this.customerRef + ", phoneNumber=" + this.phoneNumber + ", newsletterOptIn=" + this.newsletterOptIn + ", hasEmailNewsLetter=" + this.hasEmailNewsLetter + ")"
    }
}
