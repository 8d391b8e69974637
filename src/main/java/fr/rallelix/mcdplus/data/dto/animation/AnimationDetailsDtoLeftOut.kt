// Left out of the build (build/left-out.txt): the first commit's lines that the built AnimationDetailsDto.kt no
// longer holds (2 lines), moved here unchanged, in the declaration they stood in. Why: its one implementer,
// birthday.BirthdayDetailsDto, reads the customer's ref as nullable (its JSON adapter accepts null there and its
// toDomain() falls back to ""), and an override can't widen the type; the interface now reads it as nullable.
// Its toDomain() gives null when the details can't be read, so the interface's toDomain() is nullable too.
package fr.rallelix.mcdplus.data.dto.animation
interface AnimationDetailsDto {
    val customerRef: String
    fun toDomain(): AnimationBookingDetails
}
