// Left out of the build (build/left-out.txt): the first commit's lines that the built CustomerViewDto.kt no longer
// holds (11 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// CustomerViewDto.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: b3ad28ac.
package fr.rallelix.mcdplus.data.user.api
data class CustomerViewDto(
) {
    fun toDomain(restaurant: Restaurant): AuthenticatedUser = AuthenticatedUser(
        externalReference = externalRef,
        restaurant = restaurant,
        phoneNumber = mobilePhone,
        agreedToMarketing = ageAgreemented,
        phoneVerified = verifiedPhoneNumber,
        employeeName = employeeName,
        employeePlace = employeePlace,
        externalReferenceType = typeIdOfExtRef.toDomain(),
        smsNewsletter = smsNewsletter ?: false,
        pushNotifications = marketingPushSubscription ?: false,
    )
}
