package app.userinfo

import java.time.LocalDate

/**
 * The birth date as its six-digit entry, month then year ("MMyyyy"), which app.birthdate.BirthdateParser hands
 * here (exists nowhere; written from that caller). My information keeps a month and a year only, so the date is
 * the first day of that month, as BirthdateParser reads "MM/yyyy". A month out of 1..12 throws, which the caller
 * turns into "no date".
 */
object BirthDateParser {

    fun parseBirthDate(digits: String): LocalDate = LocalDate.of(digits.substring(2, 6).toInt(), digits.substring(0, 2).toInt(), 1)
}
