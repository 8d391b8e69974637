/*
 * Maps a domain CompleteWorkshopBooking to the request DTO, taking the customer reference from the
 * caller. Each child and the parent contact details are converted by their own toDto extensions,
 * and the email-offers flag becomes optIn.
 */
package fr.rallelix.mcdplus.data.dto.animation.workshop

import fr.rallelix.mcdplus.data.dto.animation.toDto
import fr.rallelix.mcdplus.domain.animation.workshop.model.ChildInfo
import fr.rallelix.mcdplus.domain.animation.workshop.model.CompleteWorkshopBooking

internal fun CompleteWorkshopBooking.toDto(customerRef: String): WorkshopBookingRequestDto {
    return WorkshopBookingRequestDto(
        customerRef = customerRef,
        restaurantRef = restaurant.id,
        workshopRef = slot.ref.value,
        children = childrenInfo.map(ChildInfo::toDto),
        attendant = parentContactDetails.toDto(),
        optIn = acceptReceiveOffersByEmail,
    )
}
