package fr.rallelix.mcdplus.data.dto.animation.birthday

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import fr.rallelix.mcdplus.data.dto.animation.AnimationBookingRequestDto
import fr.rallelix.mcdplus.data.dto.animation.AttendantDto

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
