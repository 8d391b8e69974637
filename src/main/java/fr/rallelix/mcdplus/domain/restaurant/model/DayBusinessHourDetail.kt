/*
 * Holds one opening sub-window of a day, and its length is derived at construction. It is
 * serializable with kotlinx through a ZonedDateTime serializer and parcelable through
 * ZonedDateTimeParceler.
 */
package fr.rallelix.mcdplus.domain.restaurant.model

import android.os.Parcel
import android.os.Parcelable
import serializers.ZonedDateTimeSerializer
import java.time.Duration
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class DayBusinessHourDetail(
    @Serializable(with = ZonedDateTimeSerializer::class)
    val openTime: ZonedDateTime,
    @Serializable(with = ZonedDateTimeSerializer::class)
    var closeTime: ZonedDateTime
) : Parcelable {
    /**
     * Computed once from the constructor values and excluded from serialization; it does not
     * follow later changes to closeTime and is negative when closeTime is before openTime.
     */
    @Transient
    val duration: Duration = Duration.between(openTime, closeTime)

    private constructor(parcel: Parcel) : this(
        openTime = ZonedDateTimeParceler.create(parcel),
        closeTime = ZonedDateTimeParceler.create(parcel)
    )

    override fun describeContents(): Int = 0

    /**
     * Writes open time, then close time, matching the read order of the Parcel constructor and of
     * DayBusinessHour's detail list.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(ZonedDateTimeParceler) {
            openTime.write(dest, flags)
            closeTime.write(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DayBusinessHourDetail> {
            override fun createFromParcel(parcel: Parcel) = DayBusinessHourDetail(parcel)

            override fun newArray(size: Int) = arrayOfNulls<DayBusinessHourDetail>(size)
        }
    }
}
