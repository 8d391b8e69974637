/*
 * Maps a complete animation booking to its request DTO according to its concrete type.
 */
@file:JvmName("AnimationBookingRequestDtoKt")

package fr.rallelix.mcdplus.data.dto.animation

import fr.rallelix.mcdplus.data.dto.animation.birthday.toDto
import fr.rallelix.mcdplus.data.dto.animation.workshop.toDto
import fr.rallelix.mcdplus.domain.animation.birthday.model.CompleteDalroTix
import fr.rallelix.mcdplus.domain.animation.model.CompleteAnimationBooking
import fr.rallelix.mcdplus.domain.animation.workshop.model.CompleteWorkshopBooking

/**
 * Workshop and birthday subtypes each delegate to their own imported toDto with customerRef. Any
 * other subtype yields null, so callers must handle the case where no request is built.
 */
fun CompleteAnimationBooking.toDto(
    customerRef: String,
): AnimationBookingRequestDto? = when (this) {
    is CompleteWorkshopBooking -> this.toDto(customerRef)
    is CompleteDalroTix -> this.toDto(customerRef)
    else -> null
}
