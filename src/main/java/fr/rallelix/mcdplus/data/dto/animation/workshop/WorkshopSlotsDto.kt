/*
 * Wraps the slots of one restaurant and converts them to RestaurantWorkshopInfo, dropping each
 * slot whose conversion returns null. Its JSON form is handled by WorkshopSlotsDtoSerializer.
 */
package fr.rallelix.mcdplus.data.dto.animation.workshop

import androidx.annotation.Keep
import fr.rallelix.mcdplus.data.dto.animation.AnimationTimeSlotDto
import fr.rallelix.mcdplus.domain.animation.model.RestaurantAnimationInfo
import fr.rallelix.mcdplus.domain.animation.workshop.model.RestaurantWorkshopInfo
import kotlinx.serialization.Serializable

@Serializable(with = WorkshopSlotsDtoSerializer::class)
@Keep
data class WorkshopSlotsDto(
    val slots: List<WorkshopSlotDto>,
) : AnimationTimeSlotDto {
    override fun toDomain(): RestaurantAnimationInfo = RestaurantWorkshopInfo(
        workshops = slots.mapNotNull { it.toDomain() },
    )
}
