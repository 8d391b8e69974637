// Left out of the build (build/left-out.txt): the first commit's lines that GeofencingOptIn.kt no longer holds (8
// lines), moved here unchanged, in the declarations they stood in. Why: lines of GeofencingOptIn.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: b740f9fd,
// c608031c.
package app.geofence2
fun RegistrationInfos.toRegistrationRequest(): CustomerCreateDto {
    // repeatedpassword takes the same password, so the confirmation always matches. A null
    return CustomerCreateDto(
        acceptedAgeLimit = ageAgreemented,
        hasEmailNewsletter = emailNewsletter,
        hasSMSNewsletter = smsNewsletter,
        favoriteRestaurantsRefs = favoriteRestaurantRef?.let { listOf(it) },
        repeatedpassword = password,
        isPhoneNumberVerified = this.isPhoneNumberVerified
    )
}
