/*
 * Maps a completed animation booking to its request DTO, choosing the conversion by the booking's
 * runtime subtype.
 */
@file:JvmName("AnimationBookingRequestDtoKt")

package fr.rallelix.mcdplus.data.dto.animation.bookingrequest

import fr.rallelix.mcdplus.domain.animation.birthday.model.CompleteDalroTix
import fr.rallelix.mcdplus.domain.animation.model.CompleteAnimationBooking
import fr.rallelix.mcdplus.domain.animation.workshop.model.CompleteWorkshopBooking

/**
 * Each branch calls toDto on the receiver smart-cast to that subtype; any other subtype gives null
 * instead of throwing.
 */
internal fun CompleteAnimationBooking.toDto(
    customerRef: String,
): AnimationBookingRequestDto? = when (this) {
    is CompleteWorkshopBooking -> toDto(customerRef)
    is CompleteDalroTix -> toDto(customerRef)
    else -> null
}
