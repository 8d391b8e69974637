/*
 * Five non-null strings and an Int step, all of them part of equals.
 */
package app.events

import app.ui2.StringUtils2

data class ContactFormShown(
    val subjectCategory: String,
    val subject: String,
    val availableHours: String,
    val contactChannel: String,
    val step: Int,
    val message: String
) : StringUtils2()
