/*
 * Contract for time slot payloads, each of which converts to restaurant animation info.
 */
package fr.rallelix.mcdplus.data.dto.animation

import androidx.annotation.Keep
import fr.rallelix.mcdplus.domain.animation.model.RestaurantAnimationInfo

@Keep
interface AnimationTimeSlotDto {
    fun toDomain(): RestaurantAnimationInfo
}
