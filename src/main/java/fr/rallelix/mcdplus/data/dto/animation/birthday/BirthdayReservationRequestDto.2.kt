package fr.rallelix.mcdplus.data.dto.animation.birthday

import fr.rallelix.mcdplus.data.dto.animation.AnimationBookingRequestDto
import fr.rallelix.mcdplus.data.dto.animation.toDto
import fr.rallelix.mcdplus.domain.animation.birthday.model.CompleteDalroTix

/**
 * Maps a completed booking to the request body. childrenNumber counts the birthday child too, so 3
 * guest children gives 4. The value is the generic booking type, built as the birthday variant.
 */
fun CompleteDalroTix.toDto(customerRef: String): AnimationBookingRequestDto =
    BirthdayReservationRequestDto(
        customerRef = customerRef,
        restaurantRef = restaurant.id,
        timeSlotRef = slot.ref,
        child = childInfo.toDto(),
        childrenNumber = birthdayInfo.guestChildrenNumber.toInt() + 1,
        cakeRef = birthdayInfo.cake.ref,
        giftRef = birthdayInfo.gift.ref,
        contact = parentContactDetails.toDto(),
        acceptReceiveMailingListContact = acceptReceiveOffersByEmail
    )
