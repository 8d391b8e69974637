/*
 * Models one day's opening window, with optional sub-windows, and turns it into one or two
 * BusinessHour ranges per weekday. Derived fields are built at construction and left out of
 * serialization, so both the kotlinx path and the Parcel path rebuild them. The Parcel layout is
 * open time, close time, detail count, then each detail.
 */
package fr.rallelix.mcdplus.domain.restaurant.model

import android.os.Parcel
import android.os.Parcelable
import serializers.ZonedDateTimeSerializer
import java.time.DayOfWeek
import java.time.Duration
import java.time.ZonedDateTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class DayBusinessHour(
    @Serializable(with = ZonedDateTimeSerializer::class)
    val openTime: ZonedDateTime,
    @Serializable(with = ZonedDateTimeSerializer::class)
    var closeTime: ZonedDateTime,
    val details: List<DayBusinessHourDetail> = listOf()
) : Parcelable {
    /**
     * Initializers run in declaration order, so this uses closeTime before the init block shifts
     * it; for equal times it is zero, not negative, hence the separate flag.
     */
    @Transient
    val duration: Duration = Duration.between(openTime, closeTime)

    @Transient
    val dayOfWeek: DayOfWeek = openTime.dayOfWeek

    @Transient
    lateinit var businessHours: List<BusinessHour>

    init {
        // Same opening and closing hour and minute: the closing time is moved one minute earlier
        var isOneMinute = false
        if (openTime.hour == closeTime.hour && openTime.minute == closeTime.minute) {
            isOneMinute = true
            closeTime = closeTime.minusMinutes(1)
        }
        // Hours running past midnight are split between this day and the next one
        businessHours = if (duration.isNegative || isOneMinute) {
            // Example: open Monday 22:00 and close Monday 02:00 give a negative duration, so
            // Monday runs from 22:00 to MAX_DATE_TIME moved onto Monday, and Tuesday from
            // MIN_DATE_TIME moved onto Tuesday to 02:00; plus(1) wraps Sunday to Monday.
            listOf(
                BusinessHour(
                    dayOfWeek,
                    openTime,
                    dayOfWeek.adjustInto(MAX_DATE_TIME) as ZonedDateTime
                ),
                BusinessHour(
                    dayOfWeek.plus(1),
                    dayOfWeek.plus(1).adjustInto(MIN_DATE_TIME) as ZonedDateTime,
                    closeTime
                )
            )
        } else {
            listOf(BusinessHour(dayOfWeek, openTime, closeTime))
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, and the init block then runs
     * again on the values read.
     */
    private constructor(parcel: Parcel) : this(
        openTime = ZonedDateTimeParceler.create(parcel),
        closeTime = ZonedDateTimeParceler.create(parcel),
        details = parcel.readInt().let { count ->
            ArrayList<DayBusinessHourDetail>(count).apply {
                repeat(count) { add(DayBusinessHourDetail.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(ZonedDateTimeParceler) {
            openTime.write(dest, flags)
            closeTime.write(dest, flags)
        }
        dest.writeInt(details.size)
        details.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DayBusinessHour> {
            override fun createFromParcel(parcel: Parcel) = DayBusinessHour(parcel)

            override fun newArray(size: Int) = arrayOfNulls<DayBusinessHour>(size)
        }
    }
}
