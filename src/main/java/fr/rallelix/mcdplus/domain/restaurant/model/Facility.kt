/*
 * Holds one restaurant service with its type, flags and weekly hours; Restaurant derives each
 * service's business status from these.
 */
package fr.rallelix.mcdplus.domain.restaurant.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import kotlinx.serialization.Serializable

import java.time.ZonedDateTime

@Serializable
@Keep
@Parcelize
data class Facility(
    val label: String,
    val isOpen: Boolean,
    val ref: String,
    val dayBusinessHours: List<DayBusinessHour>,
    val customerDisplayable: Boolean,
    val status: Boolean,
    val type: FacilityType
) : Parcelable {
    /**
     * Today's closing time, matched by day of week in the system default zone; null if no entry
     * matches.
     */
    val todayClosingHour get() = dayBusinessHours.firstOrNull { it.dayOfWeek == ZonedDateTime.now().dayOfWeek }?.closeTime
}
