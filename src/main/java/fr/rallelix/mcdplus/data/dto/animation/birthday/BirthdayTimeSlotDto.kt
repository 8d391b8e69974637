package fr.rallelix.mcdplus.data.dto.animation.birthday

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * A restaurant's birthday offer: the price (when given), the children and age limits, the bookable
 * slots and the cakes and gifts to choose from.
 */
@Keep
@Serializable
data class BirthdayTimeSlotDto(
    val price: Double?,
    val minimumChildren: Int,
    val maximumChildren: Int,
    val minimumAge: Int,
    val maximumAge: Int,
    val slots: List<TimeSlotDto>,
    val cakes: List<BirthdayChoiceDto>,
    val gifts: List<BirthdayChoiceDto>,
)
