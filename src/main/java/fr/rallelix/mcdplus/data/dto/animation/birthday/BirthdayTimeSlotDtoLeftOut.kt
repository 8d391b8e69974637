// Left out of the build (build/left-out.txt): the first commit's line that the built BirthdayTimeSlotDto.kt no
// longer holds (1 line), moved here unchanged, in the declaration it stood in. Why: the class now implements
// AnimationTimeSlotDto (BirthdayApi's override of getRestaurantAnimationInfo needs it), so its head's closing line
// gained the supertype and a body.
package fr.rallelix.mcdplus.data.dto.animation.birthday
data class BirthdayTimeSlotDto(
)
