package fr.rallelix.mcdplus.data.restaurant

import fr.rallelix.mcdplus.domain.restaurant.model.FacilityType
import app.register.ParisTimeZone
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Turns Metanum schedule strings into dated opening times. Each ";" entry is one day, starting
 * Monday.
 */
class RestaurantScheduleMapper {
    /**
     * A missing id or a null value gives an empty list. More than seven entries makes DayOfWeek.of
     * throw.
     */
    fun splitValuesById(id: Int, list: List<Metanum>): List<ZonedDateTime> =
        list.firstOrNull { it.index == id }?.value?.split(";")?.asSequence()
            ?.flatMapIndexed { index, hours -> hoursOfDay(index, hours) }
            ?.toList() ?: emptyList()

    // Each ";"-separated entry holds the hours of one day, in week order
    private fun hoursOfDay(index: Int, hours: String): List<ZonedDateTime> {
        val day = DayOfWeek.of(index + 1)
        // Empty pieces, such as from a trailing "-", are dropped before parsing.
        return hours.split("-").filter { it.isNotEmpty() }.map { parseHourToZonedDateTime(it, day) }
    }

    companion object {
        /**
         * Types with no code map to -1.
         */
        fun facilityCode(type: FacilityType): Int = when (type) {
            FacilityType.TABLE_SERVICE -> 30
            FacilityType.CLICK_AND_COLLECT_ON_SITE -> 33
            FacilityType.CLICK_AND_COLLECT_TAKE_AWAY -> 34
            FacilityType.DELIVERY -> 31
            else -> -1
        }

        fun parseHourToZonedDateTime(hour: String, week: DayOfWeek): ZonedDateTime {
            // A short hour is padded to HH:mm, e.g. "9" becomes "09:00" and "9:3" becomes "09:30".
            val ensuredHour = if (hour.length < 5) {
                val formatter = DecimalFormat("00.00", DecimalFormatSymbols(Locale.FRANCE).apply {
                    // The French locale uses a comma, so the dot is forced back for the replace
                    // below.
                    decimalSeparator = '.'
                })
                formatter.format(hour.replace(':', '.').toDouble()).replace('.', ':')
            } else hour
            // with(week) moves to that day within the current Monday to Sunday week, so it can be
            // before today.
            return LocalTime.parse(ensuredHour, DateTimeFormatter.ISO_LOCAL_TIME)
                .atDate(LocalDate.now())
                .atZone(ParisTimeZone.zone)
                .with(week)
        }
    }
}
