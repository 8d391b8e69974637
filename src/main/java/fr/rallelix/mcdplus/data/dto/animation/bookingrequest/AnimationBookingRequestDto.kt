/*
 * Serializable sealed base for animation booking requests; every subclass must supply the
 * customer, restaurant, opt-in and attendant values.
 */
package fr.rallelix.mcdplus.data.dto.animation.bookingrequest

import androidx.annotation.Keep
import fr.rallelix.mcdplus.data.dto.animation.AttendantDto
import kotlinx.serialization.Serializable

@Keep
@Serializable
sealed class AnimationBookingRequestDto {
    abstract val customerRef: String
    abstract val restaurantRef: String
    abstract val optIn: Boolean
    abstract val attendant: AttendantDto
}
