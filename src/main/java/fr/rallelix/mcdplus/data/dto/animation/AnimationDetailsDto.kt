/*
 * Contract for animation detail payloads, with raw string fields and a conversion to domain
 * booking details.
 */
package fr.rallelix.mcdplus.data.dto.animation

import androidx.annotation.Keep
import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingDetails

@Keep
interface AnimationDetailsDto {
    val animationType: String
    val attendant: AttendantDto
    val beginDate: String
    val customerRef: String?
    val endDate: String
    val restaurantRef: String
    val status: String

    /**
     * The result is nullable, so callers must handle a failed conversion.
     */
    fun toDomain(): AnimationBookingDetails?
}
