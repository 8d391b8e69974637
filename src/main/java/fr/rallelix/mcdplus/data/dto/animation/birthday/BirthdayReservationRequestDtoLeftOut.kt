// Left out of the build (build/left-out.txt): the first commit's lines that BirthdayReservationRequestDto.kt no
// longer holds (1 line), moved here unchanged, in the declarations they stood in. Why: the lines of the first
// commit's piece BirthdayReservationRequestDto.2.kt that BirthdayReservationRequestDto.kt does not hold. The
// commits that changed the file give the proof for each: c6fe0978.
package fr.rallelix.mcdplus.data.dto.animation.birthday
import fr.rallelix.mcdplus.data.dto.animation.AnimationBookingRequestDto
