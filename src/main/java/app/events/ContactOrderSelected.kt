/*
 * Shares subjectCategory, subject, step and message with ContactFormShown, nothing else.
 */
package app.events

import app.ui2.StringUtils2

data class ContactOrderSelected(
    val subjectCategory: String,
    val subject: String,
    val step: Int,
    val message: String
) : StringUtils2()
