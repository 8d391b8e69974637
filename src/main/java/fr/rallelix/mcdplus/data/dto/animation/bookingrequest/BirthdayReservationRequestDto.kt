/*
 * Defines the birthday form of an animation booking request, adding the slot, child, child count,
 * cake and gift choices to the customer, restaurant, attendant and opt-in fields it overrides from
 * AnimationBookingRequestDto.
 */
package fr.rallelix.mcdplus.data.dto.animation.bookingrequest

import androidx.annotation.Keep

import fr.rallelix.mcdplus.data.dto.animation.AttendantDto
import fr.rallelix.mcdplus.data.dto.animation.birthday.ChildDto

import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BirthdayReservationRequestDto(
    override val customerRef: String,
    override val restaurantRef: String,
    val slotId: String,
    val child: ChildDto,
    val numberOfChildren: Int,
    val selectedCakeRef: String,
    val selectedGiftRef: String,
    override val attendant: AttendantDto,
    override val optIn: Boolean
) : AnimationBookingRequestDto()
