package fr.rallelix.mcdplus.data.dto.animation.birthday

import androidx.annotation.Keep
import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TimeSlotDto(
   val animationTimeSlotRef: String,
   val type: String,
   val restaurantRef: String,
   val beginDate: String,
   val endDate: String,
) {
    /**
     * Only the ref and the two dates reach AnimationSlot, so type and restaurantRef are dropped; a
     * date string without an offset makes parse throw DateTimeParseException.
     */
    fun toDomain(): AnimationSlot = AnimationSlot(
        AnimationSlot.Ref(animationTimeSlotRef),
        ZonedDateTime.parse(beginDate, DateTimeFormatter.ISO_OFFSET_DATE_TIME),
        ZonedDateTime.parse(endDate, DateTimeFormatter.ISO_OFFSET_DATE_TIME),
    )
}
