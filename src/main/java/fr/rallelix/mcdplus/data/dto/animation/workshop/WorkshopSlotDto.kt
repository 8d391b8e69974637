/*
 * Holds one workshop slot as it arrives in JSON, with dates and type kept as strings, and turns it
 * into a domain WorkshopSlot. Any exception thrown while building the slot becomes null, so the
 * caller can drop bad entries.
 */
package fr.rallelix.mcdplus.data.dto.animation.workshop

import androidx.annotation.Keep
import fr.rallelix.mcdplus.data.dto.animation.AnimationTypeDto
import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot
import fr.rallelix.mcdplus.domain.animation.model.AnimationType
import fr.rallelix.mcdplus.domain.animation.workshop.model.WorkshopSlot
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.Serializable

/**
 * Ages and the seat count pass through unchecked, and neither begin before end nor minimum below
 * maximum age is enforced here.
 */
@Serializable
@Keep
data class WorkshopSlotDto(
    val workshopRef: String,
    val animationTitle: String,
    val animationType: String,
    val beginDate: String,
    val endDate: String,
    val minimumAge: Int,
    val maximumAge: Int,
    val availableSeats: Int,
) {
    // Yields null when the type is not a workshop or a value cannot be parsed.
    fun toDomain(): WorkshopSlot? = runCatching {
        // Both dates must carry an offset per ISO_OFFSET_DATE_TIME. animationType must match an
        // AnimationTypeDto constant name exactly, since valueOf is case-sensitive.
        WorkshopSlot(
            ref = AnimationSlot.Ref(workshopRef),
            beginDate = ZonedDateTime.parse(beginDate, DateTimeFormatter.ISO_OFFSET_DATE_TIME),
            endDate = ZonedDateTime.parse(endDate, DateTimeFormatter.ISO_OFFSET_DATE_TIME),
            animationTitle = animationTitle,
            maximumAge = maximumAge,
            minimumAge = minimumAge,
            availableSeats = availableSeats,
            type = AnimationTypeDto.valueOf(animationType).toDomain() as AnimationType.Workshop,
        )
    }.getOrNull()
}
