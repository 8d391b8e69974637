// Left out of the build (build/left-out.txt): the first commit's lines that the built CustomerCreateDto.kt no
// longer holds (9 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// CustomerCreateDto.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: b7e87e36.
package app.customer
data class CustomerCreateDto(
) {
    fun toRegistrationInfos(programIds: List<String>): RegistrationInfos {
        val restaurantRef = favoriteRestaurantsRef?.let { zh0.f_2.P(it) as String? }
        return RegistrationInfos(
            id = ref,
            restaurantRef = restaurantRef,
            dateOfBirth = dateOfBirth,
            username = email,
            newsletters = emailNewsletter ?: false,
            programRefs = programIds,
            verifiedPhoneNumber = verifiedPhoneNumber
        )
    }
}
