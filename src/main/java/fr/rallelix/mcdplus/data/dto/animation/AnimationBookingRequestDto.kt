/*
 * Lists the fields that every animation booking request body must supply.
 */
package fr.rallelix.mcdplus.data.dto.animation

import androidx.annotation.Keep

@Keep
interface AnimationBookingRequestDto {

    val restaurantRef: String

    val customerRef: String

    val optIn: Boolean

    val attendant: AttendantDto
}
