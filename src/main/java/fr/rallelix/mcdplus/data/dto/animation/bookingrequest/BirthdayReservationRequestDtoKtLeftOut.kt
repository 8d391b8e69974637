// Left out of the build (build/left-out.txt): the first commit's line that the built BirthdayReservationRequestDtoKt.kt
// no longer holds (3 lines), moved here unchanged, in the declaration they stood in. Why: the built AnimationSlot's,
// BirthdayCake's and BirthdayGift's refs are value classes, and the request takes their strings (ref.value).
package fr.rallelix.mcdplus.data.dto.animation.bookingrequest
fun CompleteDalroTix.toDto(customerRef: String): AnimationBookingRequestDto =
    BirthdayReservationRequestDto(
        slotId = slot.ref,
        selectedCakeRef = birthdayInfo.cake.ref,
        selectedGiftRef = birthdayInfo.gift.ref,
    )
