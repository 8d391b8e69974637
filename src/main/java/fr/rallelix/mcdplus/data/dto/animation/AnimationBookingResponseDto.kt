/*
 * Serializable booking response whose reservation id becomes the domain booking identifier.
 */
package fr.rallelix.mcdplus.data.dto.animation

import androidx.annotation.Keep
import fr.rallelix.mcdplus.domain.animation.model.AnimationBooking
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AnimationBookingResponseDto(val reservationId: String) {
    /**
     * Wraps the id string as is, with no checks.
     */
    fun toDomain(): AnimationBooking.Id = AnimationBooking.Id(reservationId)
}
