/*
 * A reason for being unavailable that holds a single date; equality compares that date.
 */
package app.rewards

import java.time.ZonedDateTime

internal data class Teasing(val date: ZonedDateTime) : UnavailableReason()
