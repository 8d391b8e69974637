/*
 * Four non-null strings; all four take part in equals and hashCode.
 */
package app.events

import app.ui2.StringUtils2

data class ProgramJoined(
    val programName: String,
    val programType: String,
    val origin: String,
    val status: String
) : StringUtils2()
