/*
 * Shares the ISO date-time formatter used to parse loyalty timestamps.
 */
package fr.rallelix.mcdplus.data.loyalty.model.mapper

import java.time.format.DateTimeFormatter

internal val fidDateFormatter = DateTimeFormatter.ISO_DATE_TIME
