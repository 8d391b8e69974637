package fr.rallelix.mcdplus.data.dto.animation.bookingrequest

import androidx.annotation.Keep
import fr.rallelix.mcdplus.data.dto.animation.AttendantDto
import fr.rallelix.mcdplus.data.dto.animation.toDto
import fr.rallelix.mcdplus.data.dto.animation.workshop.ChildDto
import fr.rallelix.mcdplus.data.dto.animation.workshop.toDto
import fr.rallelix.mcdplus.domain.animation.workshop.model.ChildInfo
import fr.rallelix.mcdplus.domain.animation.workshop.model.CompleteWorkshopBooking
import kotlinx.serialization.Serializable

/**
 * The workshop's reservation request, the sealed request type's workshop case that WorkshopApi.makeReservation
 * takes. Written from its callers (it existed nowhere): app.dispatch.ValueFactory names it under this name (its
 * children's serializer), and AnimationBookingRequestDtoKt maps a CompleteWorkshopBooking to the sealed type through
 * a `toDto` of this package, as BirthdayReservationRequestDtoKt does for the birthday. Its fields are those of the
 * Moshi version, data.dto.animation.workshop.WorkshopBookingRequestDto.
 */
@Keep
@Serializable
data class WorkshopBookingRequestDto(
    override val customerRef: String,
    override val restaurantRef: String,
    val workshopRef: String,
    val children: List<ChildDto>,
    override val attendant: AttendantDto,
    override val optIn: Boolean,
) : AnimationBookingRequestDto()

/** The request for a workshop booking; the customer ref comes from the caller, the children in their order. */
fun CompleteWorkshopBooking.toDto(customerRef: String): AnimationBookingRequestDto =
    WorkshopBookingRequestDto(
        customerRef = customerRef,
        restaurantRef = restaurant.id,
        workshopRef = slot.ref.value,
        children = childrenInfo.map(ChildInfo::toDto),
        attendant = parentContactDetails.toDto(),
        optIn = acceptReceiveOffersByEmail,
    )
