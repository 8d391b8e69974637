/*
 * Serializable body that carries a booking failure reason as unparsed text.
 */
package fr.rallelix.mcdplus.data.dto.animation

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
internal data class AnimationBookingFailureResponseDto(val reason: String)
