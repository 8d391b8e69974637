/*
 * Models a bookable animation slot with a start and an end, keyed by a string ref. Equality and
 * hash use only these three values, so any two slots sharing them are equal, subclass or not.
 */
package fr.rallelix.mcdplus.domain.animation.model

import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

const val MAX_SLOTS_MONTHS_NUMBER = 5

@Parcelize
open class AnimationSlot(
    open val ref: Ref,
    open val start: ZonedDateTime,
    open val end: ZonedDateTime,
) : Parcelable {

    @Parcelize
    @JvmInline
    value class Ref(val value: String): Parcelable

    fun getCancellationDate(animationType: AnimationType): ZonedDateTime {
        // A birthday slot starting on the 20th at 15:00 closes for cancellation on the 6th at
        // 15:00.
        return start.minusDays(animationType.daysNumberBeforeCancellation)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnimationSlot) return false
        return ref == other.ref && start == other.start && end == other.end
    }

    override fun hashCode(): Int {
        var result = ref.hashCode()
        result = 31 * result + start.hashCode()
        result = 31 * result + end.hashCode()
        return result
    }
}
