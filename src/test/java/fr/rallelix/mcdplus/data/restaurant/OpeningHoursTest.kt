package fr.rallelix.mcdplus.data.restaurant

import java.time.DayOfWeek
import java.time.LocalTime
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A restaurant's opening hours as the api's restaurants are mapped (RestaurantScheduleMapper.map, for the store
 * locator and the restaurant's page): each hour becomes a time on its weekday, in Paris time; an hour shorter than
 * "HH:mm" is padded first.
 */
class OpeningHoursTest {

    private fun hour(text: String, day: DayOfWeek) = RestaurantScheduleMapper.parseHourToZonedDateTime(text, day)

    /** A full hour is read as it stands, on the day asked for, in Paris time. */
    @Test
    fun aFullHourIsThatTimeOnItsDay() {
        val time = hour("22:30", DayOfWeek.TUESDAY)
        assertEquals(LocalTime.of(22, 30), time.toLocalTime())
        assertEquals(DayOfWeek.TUESDAY, time.dayOfWeek)
        assertEquals(ZoneId.of("Europe/Paris"), time.zone)
    }

    /** "9" is nine o'clock and "9:3" half past nine. */
    @Test
    fun aShortHourIsPadded() {
        assertEquals(LocalTime.of(9, 0), hour("9", DayOfWeek.MONDAY).toLocalTime())
        assertEquals(LocalTime.of(9, 30), hour("9:3", DayOfWeek.MONDAY).toLocalTime())
    }
}
