@file:JvmName("ReservationDtoKt")

package fr.rallelix.mcdplus.data.dto.animation

import fr.rallelix.mcdplus.domain.animation.model.AnimationBooking
import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingStatus
import fr.rallelix.mcdplus.domain.animation.model.AnimationSlot
import java.time.ZonedDateTime

/**
 * One reservation of the history as a booking, or null when it can't be read (DtoMapper kind 7 keeps the non-null
 * ones). Written: nothing holds this mapping. Inferred from the two types' fields: the type is the API's
 * AnimationTypeDto name, the status AnimationBookingStatus's name, the slot its ref with the begin and end dates
 * (ISO dates with their offset). A birthday has no title: it is empty then.
 */
fun ReservationDto.toDomain(): AnimationBooking? {
    val type = AnimationTypeDto.entries.firstOrNull { it.name == animationType }?.toDomain() ?: return null
    val status = AnimationBookingStatus.entries.firstOrNull { it.name == reservationStatus } ?: return null
    val slot = runCatching {
        AnimationSlot(AnimationSlot.Ref(slotId), ZonedDateTime.parse(beginDate), ZonedDateTime.parse(endDate))
    }.getOrNull() ?: return null
    return AnimationBooking(AnimationBooking.Id(reservationId), type, status, slot, restaurantRef, animationTitle ?: "")
}
