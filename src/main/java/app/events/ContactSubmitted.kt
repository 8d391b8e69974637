/*
 * Three strings; parameter order puts contactAvailability before subject and subjectCategory.
 */
package app.events

import app.ui2.StringUtils2

data class ContactSubmitted(val contactAvailability: String, val subject: String, val subjectCategory: String) : StringUtils2()
