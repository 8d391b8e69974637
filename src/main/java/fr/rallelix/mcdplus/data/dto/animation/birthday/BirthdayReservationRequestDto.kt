package fr.rallelix.mcdplus.data.dto.animation.birthday

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import fr.rallelix.mcdplus.data.dto.animation.AnimationBookingRequestDto
import fr.rallelix.mcdplus.data.dto.animation.AttendantDto
import fr.rallelix.mcdplus.data.dto.animation.toDto
import fr.rallelix.mcdplus.domain.animation.birthday.model.CompleteDalroTix

/**
 * Request body for a birthday booking. Cake and gift are sent as plain reference strings, unlike
 * the full BirthdayChoiceDto objects in BirthdayDetailsDto.
 */
@JsonClass(generateAdapter = true)
@Keep
data class BirthdayReservationRequestDto(
    override val customerRef: String,
    override val restaurantRef: String,
    val slotId: String,
    val child: ChildDto,
    val numberOfChildren: Int,
    val selectedCakeRef: String,
    val selectedGiftRef: String,
    override val attendant: AttendantDto,
    override val optIn: Boolean,
) : AnimationBookingRequestDto

/**
 * Maps a completed booking to the request body. numberOfChildren counts the birthday child too, so 3
 * guest children gives 4. The value is the generic booking type, built as the birthday variant.
 */
fun CompleteDalroTix.toDto(customerRef: String): AnimationBookingRequestDto =
    BirthdayReservationRequestDto(
        customerRef = customerRef,
        restaurantRef = restaurant.id,
        slotId = slot.ref,
        child = childInfo.toDto(),
        numberOfChildren = birthdayInfo.guestChildrenNumber.toInt() + 1,
        selectedCakeRef = birthdayInfo.cake.ref,
        selectedGiftRef = birthdayInfo.gift.ref,
        attendant = parentContactDetails.toDto(),
        optIn = acceptReceiveOffersByEmail
    )
