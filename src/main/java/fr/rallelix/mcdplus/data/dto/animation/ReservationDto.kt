package fr.rallelix.mcdplus.data.dto.animation

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * One entry of the customer's animation reservation history (birthday or workshop).
 */
@Keep
@Serializable
data class ReservationDto(
    val reservationId: String,
    val animationType: String,
    val reservationStatus: String,
    val slotId: String,
    val beginDate: String,
    val endDate: String,
    val restaurantRef: String,
    val animationTitle: String?,
)
