// Left out of the build (build/left-out.txt): the first commit's line that the built WorkshopBookingRequestDtoKt.kt
// no longer holds (1 line), moved here unchanged, in the declaration it stood in. Why: the built AnimationSlot's ref
// is a value class, and the request takes its string (ref.value).
package fr.rallelix.mcdplus.data.dto.animation.workshop
internal fun CompleteWorkshopBooking.toDto(customerRef: String): WorkshopBookingRequestDto {
    return WorkshopBookingRequestDto(
        workshopRef = slot.ref,
    )
}
