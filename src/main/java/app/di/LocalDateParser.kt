package app.di

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Turns the server's date-time text into a ZonedDateTime. The text must carry an offset or zone id
 * (ISO_DATE_TIME, the form the app itself writes its dates in); null or text that cannot be parsed
 * gives null, so one bad date never fails the mapping that reads it.
 */
object LocalDateParser {

    fun parse(text: String?): ZonedDateTime? =
        text?.let { runCatching { ZonedDateTime.parse(it, DateTimeFormatter.ISO_DATE_TIME) }.getOrNull() }
}
