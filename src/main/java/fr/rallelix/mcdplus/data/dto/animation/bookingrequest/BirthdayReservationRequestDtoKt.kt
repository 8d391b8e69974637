/*
 * Builds the birthday booking request from a completed domain booking, unwrapping reference values
 * and converting child and parent details through their own toDto mappers.
 */
@file:JvmName("BirthdayReservationRequestDtoKt")

package fr.rallelix.mcdplus.data.dto.animation.bookingrequest

import fr.rallelix.mcdplus.data.dto.animation.toDto
import fr.rallelix.mcdplus.data.dto.animation.birthday.toDto
import fr.rallelix.mcdplus.domain.animation.birthday.model.CompleteDalroTix

/**
 * Typed as the base AnimationBookingRequestDto; customerRef comes from the caller, not the
 * booking. With 3 guest children, numberOfChildren becomes 4.
 */
fun CompleteDalroTix.toDto(customerRef: String): AnimationBookingRequestDto =
    BirthdayReservationRequestDto(
        customerRef = customerRef,
        restaurantRef = restaurant.id,
        slotId = slot.ref.value,
        child = childInfo.toDto(),
        // The birthday child is counted together with the guests
        numberOfChildren = 1 + birthdayInfo.guestChildrenNumber,
        selectedCakeRef = birthdayInfo.cake.ref.value,
        selectedGiftRef = birthdayInfo.gift.ref.value,
        attendant = parentContactDetails.toDto(),
        optIn = acceptReceiveOffersByEmail
    )
