/*
 * Holds five strings and one flag; emailOptIn, birthYear and birthMonth may be null.
 */
package app.events

import app.ui2.StringUtils2

data class AccountFormSubmitted(
    val email: String,
    val contactMarketing: String,
    val emailOptIn: String?,
    val birthYear: String?,
    val birthMonth: String?,
    val consentGiven: Boolean
) : StringUtils2()
