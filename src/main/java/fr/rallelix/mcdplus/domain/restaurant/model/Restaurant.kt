package fr.rallelix.mcdplus.domain.restaurant.model

import app.register.ParisTimeZone

import java.time.LocalDateTime
import java.time.ZonedDateTime

/**
 * This stays a year inside LocalDateTime's limits so zone conversions and arithmetic cannot
 * overflow.
 */
val MIN_DATE_TIME: ZonedDateTime = LocalDateTime.MIN.atZone(ParisTimeZone.zone).plusYears(1)

val MAX_DATE_TIME: ZonedDateTime = LocalDateTime.MAX.atZone(ParisTimeZone.zone).minusYears(1)
