/*
 * Represents one day's opening window as a day of week plus open and close times. It is
 * serializable through ZonedDateTimeSerializer and Parcelable by hand. isInBusinessHour compares
 * only wall-clock times, ignoring the date and zone of each ZonedDateTime. Parceling writes the
 * day name first and then hands each time to ZonedDateTimeParceler, and CREATOR reads them back in
 * that same order.
 */
package fr.rallelix.mcdplus.domain.restaurant.model

import android.os.Parcel
import android.os.Parcelable

import java.time.DayOfWeek
import java.time.LocalTime
import java.time.ZonedDateTime

import kotlinx.serialization.Serializable

import serializers.ZonedDateTimeSerializer

@Serializable
data class BusinessHour(
    val dayOfWeek: DayOfWeek,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val openTime: ZonedDateTime,
    @Serializable(with = ZonedDateTimeSerializer::class)
    val closeTime: ZonedDateTime
) : Parcelable {

    fun isInBusinessHour(now: LocalTime): Boolean {
        // Both bounds are exclusive: with 09:00 to 22:00, both 09:00 and 22:00 give false, while
        // 12:30 gives true. A window such as 18:00 to 02:00 always gives false, since no time is
        // after 18:00 and before 02:00.
        return openTime.toLocalTime().isBefore(now) && now.isBefore(closeTime.toLocalTime())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum name is read back with DayOfWeek.valueOf, which throws on an unknown name.
        parcel.writeString(dayOfWeek.name)
        with(ZonedDateTimeParceler) { openTime.write(parcel, flags) }
        with(ZonedDateTimeParceler) { closeTime.write(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BusinessHour> {
            override fun createFromParcel(parcel: Parcel): BusinessHour {
                return BusinessHour(
                    dayOfWeek = DayOfWeek.valueOf(parcel.readString()!!),
                    openTime = ZonedDateTimeParceler.create(parcel),
                    closeTime = ZonedDateTimeParceler.create(parcel),
                )
            }

            override fun newArray(size: Int): Array<BusinessHour?> {
                return arrayOfNulls(size)
            }
        }
    }
}
