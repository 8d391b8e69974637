/*
 * A condition that carries a phone number, a customer reference and an SMS newsletter flag.
 */
package app.booking2

import app.navigation5.AbstractCondition

data class NavigateToPhoneNumberVerification(
    val hasSmsNewsletter: Boolean,
    val phoneNumber: String,
    val customerRef: String
) : AbstractCondition()
